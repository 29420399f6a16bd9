package app.coroutine;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.coroutines.Continuation;

/**
 * The state of a cancelled continuation. _resumed turns 1 at the first resume that arrives after
 * the cancellation.
 */
public final class Cancelled extends CompletedExceptionally {
    public static final AtomicIntegerFieldUpdater<Cancelled> resumedUpdater =
            AtomicIntegerFieldUpdater.newUpdater(Cancelled.class, "_resumed");

    public volatile int _resumed;

    public Cancelled(Continuation<?> continuation, Throwable cause, boolean handled) {
        super(cause != null ? cause : new CancellationException("Continuation " + continuation + " was cancelled normally"), handled);
    }
}
