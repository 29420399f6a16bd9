package app.coroutine;

import java.util.ArrayDeque;

/**
 * Runs tasks queued on the current thread instead of nesting them on its stack. useCount counts
 * users of the loop: 1 for each plain use and 2^32 for each unconfined one.
 */
public class EventLoop {
    private static final long UNCONFINED_UNIT = 1L << 32;

    public long useCount;
    private ArrayDeque<Runnable> unconfinedQueue;

    private static long delta(boolean unconfined) {
        return unconfined ? UNCONFINED_UNIT : 1L;
    }

    public final void incrementUseCount(boolean unconfined) {
        useCount += delta(unconfined);
    }

    public final void decrementUseCount(boolean unconfined) {
        useCount -= delta(unconfined);
    }

    public final void decrementUseCount() {
        decrementUseCount(true);
    }

    public final void dispatchUnconfined(Runnable task) {
        if (unconfinedQueue == null) {
            unconfinedQueue = new ArrayDeque<>();
        }
        unconfinedQueue.addLast(task);
    }

    /** Runs the next queued task; false when there was none. */
    public final boolean processUnconfinedEvent() {
        Runnable task = unconfinedQueue == null ? null : unconfinedQueue.pollFirst();
        if (task == null) {
            return false;
        }
        task.run();
        return true;
    }
}
