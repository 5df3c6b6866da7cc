package app.listener;

import app.media.events.PlaybackInfo;
import playback.ListenerSet;

public final class IntRangeCallback implements ListenerSet.Event {
    public final PlaybackInfo.Position start;
    public final PlaybackInfo.Position end;
    public final int index;
    public final PlaybackListener.EventTime callback;

    public IntRangeCallback(int index, PlaybackInfo.Position start, PlaybackInfo.Position end, PlaybackListener.EventTime callback) {
        this.callback = callback; this.index = index; this.start = start; this.end = end;
    }

    @Override
    public void invoke(Object o) {
        ((PlaybackListener) o).onRange(this.index, this.start, this.end, this.callback);
    }
}
