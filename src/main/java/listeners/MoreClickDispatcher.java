package listeners;

import com.ralverel.music.activity.MusicActivity;
import com.ralverel.music.adapter.MusicAdapter;
import com.ralverel.music.fragment.MusicListFragment;
import com.ralverel.music.fragment.MusicListFragment$3;
import com.ralverel.simple.utils.BodyReader;
import com.ralverel.simple.utils.Utils;

import java.util.HashMap;

/** "More" on a song of MusicListFragment's lists: the download dialog (qualities, then Aria). */
public final class MoreClickDispatcher implements MusicAdapter.OnMoreClickListener {

    public final int kind;

    public final MusicListFragment.MoreClickHandler target;

    public MoreClickDispatcher(int kind, BodyReader target) {
        this.kind = kind;
        this.target = (MusicListFragment.MoreClickHandler) target;
    }

    @Override
    public void onMoreClick(HashMap<String, Object> map) {
        MusicListFragment fragment = target.fragment;
        Utils.showWebDialog(fragment.context, String.valueOf(map.get(MusicListFragment$3.decode("286f"))), ((MusicActivity) fragment.requireActivity()).getBinding().getRoot());
    }
}
