package events;

import com.ralverel.simple.activity.MusicKgActivity$1;

import handlers.MoreClickHandler;

/** The "more" listener MusicKgActivityClosure gives its list (kind 8: download the song). */
public final class AdapterListeners extends MoreClickHandler {

    public final int kind;

    public AdapterListeners(int kind, MusicKgActivity$1 callback) {
        super(callback);
        this.kind = kind;
    }
}
