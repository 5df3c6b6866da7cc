package com.ralverel.music.notification;

import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;

/**
 * The screens' side of the MediaService: the controller of its session (set when the
 * MediaBrowser connects) and the views on it the play buttons use.
 */
public final class MusicNotificationManager {

    private static final MusicNotificationManager INSTANCE = new MusicNotificationManager();

    public MediaControllerCompat mediaController;

    public final Connection connection = new Connection();

    public final Controller controller = new Controller();

    public static MusicNotificationManager getInstance() {
        return INSTANCE;
    }

    /** The transport controls of the connected session. */
    public final class Player {
        public final MediaControllerCompat.TransportControls transportControls;

        Player() {
            this.transportControls = mediaController.getTransportControls();
        }

        public void play() {
            transportControls.play();
        }
    }

    /** The playback state number of the session (PlaybackStateCompat.STATE_*). */
    public static final class State {
        public final int state;

        State(int state) {
            this.state = state;
        }
    }

    public final class Connection {
        public Player getController() {
            return new Player();
        }
    }

    public final class Controller {
        public State getState() {
            PlaybackStateCompat playbackState = mediaController == null ? null : mediaController.getPlaybackState();
            return new State(playbackState == null ? PlaybackStateCompat.STATE_NONE : playbackState.getState());
        }

        public Player getPlayer() {
            return new Player();
        }
    }
}
