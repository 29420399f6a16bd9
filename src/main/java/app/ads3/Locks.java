package app.ads3;

/**
 * Writes the fields of the futures' waiter nodes.
 */
public final class Locks {
    public static final Locks waiters = new Locks();
    /** Whether each cancellation carries a cause of its own; off, so the shared results are used. */
    public static final boolean DEBUG = false;

    /** Records the thread that parks on this waiter node. */
    public final void enqueue(Waiter waiter, Thread thread) {
        waiter.thread = thread;
    }
}
