package handlers;

import com.ralverel.simple.activity.MusicKgActivity$1;
import com.ralverel.simple.adapter.MusicKgAdapter;

/** The "more" (download) button of MusicKgAdapter: the list callback whose screen downloads. */
public class MoreClickHandler implements MusicKgAdapter.OnMoreClickListener {

    public final MusicKgActivity$1 callback;

    public MoreClickHandler(MusicKgActivity$1 callback) {
        this.callback = callback;
    }
}
