package app.coroutine;

import kotlin.Unit;

/** Cancels a suspended continuation once the job of its context is cancelled. */
public final class ResumeOnCompletion extends JobNode {
    public final CancellableContinuation<?> continuation;

    public ResumeOnCompletion(CancellableContinuation<?> continuation) {
        this.continuation = continuation;
    }

    @Override
    public Object invoke(Object cause) {
        continuation.resumeCancelled(getJob().getCancellationException());
        return Unit.INSTANCE;
    }
}
