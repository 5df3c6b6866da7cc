package app.listener;

import com.google.android.exoplayer2.Player;

/** Receives the player's events that a {@link com.google.android.exoplayer2.util.ListenerSet} hands out. */
public interface PlaybackListener {

    /** When an event happened, in the player's clock. */
    final class EventTime {
        public final long realtimeMs;

        public EventTime(long realtimeMs) {
            this.realtimeMs = realtimeMs;
        }
    }

    default void loadHtml(EventTime eventTime, String html) {
    }

    default void onIntPair(EventTime eventTime, int first, int second) {
    }

    default void onLongRange(EventTime eventTime, int index, long startTime, long endTime) {
    }

    default void onRange(int reason, Player.PositionInfo oldPosition, Player.PositionInfo newPosition, EventTime eventTime) {
    }
}
