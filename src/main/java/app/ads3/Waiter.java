package app.ads3;

import javax.annotation.CheckForNull;

/**
 * Forms a singly linked waiter node holding a thread; SENTINEL is built without registering any
 * thread.
 */
public final class Waiter {
    public static final Waiter SENTINEL = new Waiter(0);

    @CheckForNull
    public volatile Thread thread;

    @CheckForNull
    public volatile Waiter next;

    public Waiter() {
        Locks.waiters.enqueue(this, Thread.currentThread());
    }

    /**
     * This constructor skips enqueue, so thread and next stay null.
     */
    public Waiter(int i) {
    }
}
