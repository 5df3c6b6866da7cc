package events;

/** Errors handed to listeners. */
public final class ErrorEvents {

    private ErrorEvents() {
    }

    /** Told about one error. */
    public interface Listener {
        void onError(Exception error);
    }
}
