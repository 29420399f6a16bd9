package app.ads3;

/**
 * Writes the fields of the futures' waiter nodes.
 */
public final class Locks {
    public static final Locks waiters = new Locks();

    /** Records the thread that parks on this waiter node. */
    public final void enqueue(Waiter waiter, Thread thread) {
        waiter.thread = thread;
    }
}
