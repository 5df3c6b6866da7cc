/*
 * Captures an index, two player positions and an event time, then hands them to each
 * PlaybackListener through onRange, in the constructor's order, when ListenerSet runs the event.
 */
package app.listener;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;

public final class IntRangeCallback implements ListenerSet.Event {
    public final Player.PositionInfo start;
    public final Player.PositionInfo end;
    public final int index;
    public final PlaybackListener.EventTime callback;

    public IntRangeCallback(int index, Player.PositionInfo start, Player.PositionInfo end, PlaybackListener.EventTime callback) {
        this.callback = callback; this.index = index; this.start = start; this.end = end;
    }

    @Override
    public void invoke(Object o) {
        ((PlaybackListener) o).onRange(this.index, this.start, this.end, this.callback);
    }
}
