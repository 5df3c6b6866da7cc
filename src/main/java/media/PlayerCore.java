package media;

import com.google.android.exoplayer2.Player;

/** Rules of the player's state. */
public final class PlayerCore {

    private PlayerCore() {
    }

    /** Playing means: ready, asked to play, and nothing holding playback back. */
    public static boolean isPlaying(PlaybackSnapshot snapshot) {
        return snapshot.playbackState == Player.STATE_READY
                && snapshot.playWhenReady
                && snapshot.playbackSuppressionReason == Player.PLAYBACK_SUPPRESSION_REASON_NONE;
    }
}
