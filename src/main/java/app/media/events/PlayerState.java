package app.media.events;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;

/** What the player is doing at one moment, as its listeners are told. */
public final class PlayerState {
    public final int playbackState;
    public final boolean playWhenReady;
    public final PlaybackException playbackError;
    public final PlaybackParameters playbackParameters;

    public PlayerState(int playbackState, boolean playWhenReady, PlaybackException playbackError, PlaybackParameters playbackParameters) {
        this.playbackState = playbackState;
        this.playWhenReady = playWhenReady;
        this.playbackError = playbackError;
        this.playbackParameters = playbackParameters;
    }
}
