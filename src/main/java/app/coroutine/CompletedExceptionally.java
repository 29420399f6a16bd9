package app.coroutine;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/**
 * The state of a coroutine that failed with cause; _handled turns 1 once the failure has been
 * handled.
 */
public class CompletedExceptionally {
    public static final AtomicIntegerFieldUpdater<CompletedExceptionally> handledUpdater =
            AtomicIntegerFieldUpdater.newUpdater(CompletedExceptionally.class, "_handled");

    public final Throwable cause;
    public volatile int _handled;

    public CompletedExceptionally(Throwable cause, boolean handled) {
        this.cause = cause;
        this._handled = handled ? 1 : 0;
    }
}
