package app.listener;

import android.view.View;

import com.ralverel.simple.base.BaseAdapter;
import com.ralverel.simple.databinding.FragmentSniffImageBinding;
import com.ralverel.simple.fragment.SniffImageFragment;

import java.util.HashMap;

/** A tap on a sniffed image: the image tab shows its options dialog. */
public final class ImageItemClickListener implements BaseAdapter.OnItemClickListener {

    public final int kind;
    public final SniffImageFragment fragment;
    public final FragmentSniffImageBinding binding;

    public ImageItemClickListener(int kind, SniffImageFragment fragment, FragmentSniffImageBinding binding) {
        this.kind = kind;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public void onItemClick(View view, int position, Object data) {
        SniffImageFragment.handleItemClick(fragment, binding, view, (HashMap) data, position);
    }
}
