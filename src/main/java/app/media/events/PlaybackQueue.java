package app.media.events;

import com.google.android.exoplayer2.Timeline;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/** The player's view of its playlist: items with their timelines, the last known position and pending playlist updates. */
public final class PlaybackQueue {

    /** One media item of the queue and the timeline it has reported. */
    public static final class Item {
        public Timeline timeline = Timeline.EMPTY;
    }

    /** Identifies a period of a timeline (an ad period has an ad group). */
    public static final class PeriodId {
        public final Object uid;
        public final int adGroupIndex;

        public PeriodId(Object uid, int adGroupIndex) {
            this.uid = uid;
            this.adGroupIndex = adGroupIndex;
        }

        public boolean isAd() {
            return adGroupIndex != -1;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof PeriodId)) {
                return false;
            }
            PeriodId other = (PeriodId) o;
            return Objects.equals(uid, other.uid) && adGroupIndex == other.adGroupIndex;
        }

        @Override
        public int hashCode() {
            return Objects.hash(uid, adGroupIndex);
        }
    }

    /** A playback position: the timeline, the period in it and the position in that period. */
    public static final class Position {
        public Timeline timeline = Timeline.EMPTY;
        public PeriodId period = new PeriodId(null, -1);
        public long positionUs;
        public long playbackPositionUs;
    }

    public final List<Item> items = new ArrayList<>();
    public final Timeline.Period period = new Timeline.Period();
    public Position lastPosition = new Position();
    public int remaining;
    public int startIndex;
    public boolean pendingSeek;
    public int loopMode;
    public int currentIndex = -1;
    public long currentPositionUs;

    /** Takes over a position after the pending updates were applied; a discontinuity moves the current item and position. */
    public void applyUpdate(Position position, int reason, int loopMode, boolean fromUser, boolean discontinuity,
                            int startIndex, long seekPositionUs, int adIndex) {
        this.lastPosition = position;
        this.loopMode = loopMode;
        if (discontinuity) {
            this.currentIndex = startIndex;
            if (seekPositionUs != -9223372036854775807L) {
                this.currentPositionUs = seekPositionUs;
            }
        }
    }
}
