/*
 * Event that, when dispatched to a DataSink listener, delivers the stored event info and boolean
 * through onFlagChanged.
 */
package app.listener;

import dispatch.ListenerGroup;

public final class BooleanArgCallback implements ListenerGroup.Event {
    public final DataSink.EventInfo key;
    public final boolean flag;

    public BooleanArgCallback(DataSink.EventInfo eventInfo, boolean z) {
        this.key = eventInfo;
        this.flag = z;
    }

    @Override
    public final void invoke(Object n) {
        ((DataSink) n).onFlagChanged(this.key, this.flag);
    }
}
