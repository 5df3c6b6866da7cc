/*
 * Event that hands its stored event info and object value to onObjectEvent of the DataSink it is
 * dispatched to.
 */
package app.listener;

import dispatch.ListenerGroup;

public final class ObjectArgCallback implements ListenerGroup.Event {
    public final DataSink.EventInfo key;
    public final Object value;

    public ObjectArgCallback(DataSink.EventInfo eventInfo, Object obj, long j) {
        this.key = eventInfo;
        this.value = obj;
    }

    @Override
    public final void invoke(Object n) {
        ((DataSink) n).onObjectEvent(this.key, this.value);
    }
}
