/*
 * Captures an event time, an index and two long time values, then passes them unchanged to each
 * PlaybackListener's onLongRange when ListenerSet dispatches the event.
 */
package app.listener;

import com.google.android.exoplayer2.util.ListenerSet;

public final class LongRangeCallback implements ListenerSet.Event {
    public final int index;
    public final long startTime;
    public final long endTime;
    public final PlaybackListener.EventTime callback;

    public LongRangeCallback(PlaybackListener.EventTime callback, int index, long startTime, long endTime) {
        this.callback = callback; this.index = index; this.startTime = startTime; this.endTime = endTime;
    }

    @Override
    public void invoke(Object o) {
        ((PlaybackListener) o).onLongRange(this.callback, this.index, this.startTime, this.endTime);
    }
}
