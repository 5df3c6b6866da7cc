package action;

/** A piece of work run once, on whatever thread runs it. */
public interface Action extends Runnable {
    @Override
    void run();
}
