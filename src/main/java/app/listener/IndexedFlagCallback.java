/*
 * Event that delivers a stored index, event info and boolean, in that argument order, to the
 * onIndexedFlag method of a DataSink listener.
 */
package app.listener;

import dispatch.ListenerGroup;

public final class IndexedFlagCallback implements ListenerGroup.Event {
    public final DataSink.EventInfo key;
    public final boolean flag;
    public final int index;

    public IndexedFlagCallback(int index, DataSink.EventInfo eventInfo, boolean z) {
        this.key = eventInfo;
        this.flag = z;
        this.index = index;
    }

    @Override
    public final void invoke(Object n) {
        ((DataSink) n).onIndexedFlag(this.index, this.key, this.flag);
    }
}
