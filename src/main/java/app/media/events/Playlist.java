package app.media.events;

/** Playlist changes that the player applies in order. */
public final class Playlist {

    private Playlist() {
    }

    /** One change: how many pending operations it completes, where to continue and the new position. */
    public static final class Update {
        public int delta;
        public boolean resetPosition;
        public int index;
        public boolean hasLoop;
        public int repeat;
        public PlaybackQueue.Position position = new PlaybackQueue.Position();
    }
}
