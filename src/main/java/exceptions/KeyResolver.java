package exceptions;

import kotlin.coroutines.CoroutineContext;

/**
 * Hands on exceptions that no coroutine handles.
 */
public final class KeyResolver {
    private KeyResolver() {
    }

    /** An exception no coroutine handles goes to the current thread's uncaught handler. */
    public static void handleUncaught(CoroutineContext context, Throwable exception) {
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
        if (handler != null) {
            handler.uncaughtException(thread, exception);
        }
    }
}
