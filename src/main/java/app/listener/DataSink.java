package app.listener;

/** Receives the events that a {@link dispatch.ListenerGroup} hands out; each kind of event has its own call. */
public interface DataSink {

    /** When and where an event happened. */
    final class EventInfo {
        public final long realtimeMs;

        public EventInfo(long realtimeMs) {
            this.realtimeMs = realtimeMs;
        }
    }

    /** The item an event is about. */
    final class Item {
        public final Object value;

        public Item(Object value) {
            this.value = value;
        }
    }

    default void accept(Item item) {
    }

    default void onCountChanged(EventInfo eventInfo, int count) {
    }

    default void onStateChanged(EventInfo eventInfo, int state) {
    }

    default void onError(EventInfo eventInfo, Exception error) {
    }

    default void onEventData(EventInfo eventInfo, Object data) {
    }

    default void onFlagChanged(EventInfo eventInfo, boolean flag) {
    }

    default void onIndexedFlag(int index, EventInfo eventInfo, boolean flag) {
    }

    default void onMediaInfo(EventInfo eventInfo, Object mediaInfo) {
    }

    default void onMessage(EventInfo eventInfo, String message) {
    }

    default void onObjectEvent(EventInfo eventInfo, Object value) {
    }
}
