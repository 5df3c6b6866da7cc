package app.listener;

import android.view.View;

import com.ralverel.simple.base.BaseAdapter;
import com.ralverel.simple.databinding.FragmentSniffVideoBinding;
import com.ralverel.simple.fragment.SniffVideoFragment;

import java.util.HashMap;

/** A tap on a sniffed video: the video tab shows its options dialog. */
public final class VideoItemClickListener implements BaseAdapter.OnItemClickListener {

    public final SniffVideoFragment fragment;
    public final FragmentSniffVideoBinding binding;

    public VideoItemClickListener(SniffVideoFragment fragment, FragmentSniffVideoBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public void onItemClick(View view, int position, Object data) {
        SniffVideoFragment.handleItemClick(fragment, binding, view, (HashMap) data, position);
    }
}
