package app.coroutine;

import kotlin.coroutines.CoroutineContext;

/**
 * Decides which thread a coroutine resumes on: dispatch runs the block there. instance is the
 * key the dispatcher is found by.
 */
public abstract class DispatcherBase {
    public static final Object instance = new Object();

    public boolean isDispatchNeeded() {
        return true;
    }

    public abstract void dispatch(CoroutineContext context, Runnable block);
}
