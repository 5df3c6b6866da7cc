package app.media.events;

import com.ralverel.music.adapter.MusicBangListAdapter;
import com.ralverel.music.fragment.MusicListFragment;
import com.ralverel.simple.utils.BodyReader;

/** The "more" listener of the chart list: the list callback whose fragment shows the download dialog. */
public final class ListenerWrapper implements MusicBangListAdapter.OnMoreClickListener {

    public final int kind;

    public final MusicListFragment.MoreClickHandler target;

    public ListenerWrapper(int kind, BodyReader target) {
        this.kind = kind;
        this.target = (MusicListFragment.MoreClickHandler) target;
    }
}
