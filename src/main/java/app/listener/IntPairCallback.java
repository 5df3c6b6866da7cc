/*
 * Captures an event time and two ints, which ListenerSet later delivers unchanged to each
 * PlaybackListener through onIntPair.
 */
package app.listener;

import com.google.android.exoplayer2.util.ListenerSet;

public final class IntPairCallback implements ListenerSet.Event {
    public final PlaybackListener.EventTime callback;
    public final int first;
    public final int second;

    public IntPairCallback(PlaybackListener.EventTime callback, int first, int second) {
        this.callback = callback; this.first = first; this.second = second;
    }

    @Override
    public void invoke(Object o) {
        ((PlaybackListener) o).onIntPair(this.callback, this.first, this.second);
    }
}
