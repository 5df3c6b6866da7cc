package dispatch;

import java.util.concurrent.CopyOnWriteArraySet;

/** A set of listeners; an {@link Event} is handed to each of them in turn. */
public final class ListenerGroup<T> {

    /** One event, delivered to one listener at a time. */
    public interface Event<T> {
        void invoke(T listener);
    }

    private final CopyOnWriteArraySet<T> listeners = new CopyOnWriteArraySet<>();

    public void add(T listener) {
        listeners.add(listener);
    }

    public void remove(T listener) {
        listeners.remove(listener);
    }

    public void send(Event<T> event) {
        for (T listener : listeners) {
            event.invoke(listener);
        }
    }
}
