/*
 * Event that delivers event info and an int code to a DataSink, with the type field choosing which
 * listener method receives them.
 */
package app.listener;

import dispatch.ListenerGroup;

public final class IntArgCallback implements ListenerGroup.Event {
    public final int type;
    public final DataSink.EventInfo key;
    public final int code;

    public IntArgCallback(DataSink.EventInfo eventInfo, int i, int type) {
        this.type = type;
        this.key = eventInfo;
        this.code = i;
    }

    @Override
    public final void invoke(Object n) {
        // Type 0 calls onStateChanged; any other type, for example 1 with code 5, calls
        // onCountChanged(key, 5).
        switch (this.type) {
            case 0:
                ((DataSink) n).onStateChanged(this.key, this.code);
                return;
            default:
                ((DataSink) n).onCountChanged(this.key, this.code);
                return;
        }
    }
}
