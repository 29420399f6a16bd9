package internal;

import app.coroutine.DispatcherBase;
import app.coroutine.EntryTimes;
import app.coroutine.TypedValue;

import java.util.concurrent.CancellationException;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * A continuation that resumes through its dispatcher: when the dispatcher wants it, the result
 * is handed over and the dispatcher runs the resumption; otherwise it resumes at once.
 * countOrElement is the count of thread context elements, none here. result holds the state
 * until the dispatcher runs it: a raw value, a CompletedExceptionally or a TypedValue.
 */
public final class DispatchedContinuation<T> extends EntryTimes<T> implements Continuation<T> {
    public final DispatcherBase dispatcher;
    public final Continuation<T> continuation;
    public final Object countOrElement = 0;
    public Object result;

    public DispatchedContinuation(DispatcherBase dispatcher, Continuation<T> continuation) {
        super(-1);
        this.dispatcher = dispatcher;
        this.continuation = continuation;
    }

    @Override
    public CoroutineContext getContext() {
        return continuation.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        if (dispatcher.isDispatchNeeded()) {
            this.result = result;
            resumeMode = 0;
            dispatcher.dispatch(getContext(), this);
        } else {
            continuation.resumeWith(result);
        }
    }

    @Override
    public Continuation<T> getDelegate() {
        return continuation;
    }

    @Override
    public Object getState() {
        Object current = result;
        result = null;
        return current;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <R> R getSuccessfulResult(Object state) {
        return (R) (state instanceof TypedValue ? ((TypedValue) state).result : state);
    }

    /** A value dropped by cancellation goes to its cancellation handler, if it has one. */
    @Override
    public void cancel(Object state, CancellationException cause) {
        if (state instanceof TypedValue && ((TypedValue) state).onCancellation != null) {
            ((TypedValue) state).onCancellation.invoke(cause);
        }
    }

    /** A failure while resuming is handed to the continuation, with a second one suppressed in it. */
    public void resumeWithException(Throwable exception, Throwable finallyException) {
        if (finallyException != null) {
            exception.addSuppressed(finallyException);
        }
        continuation.resumeWith(ResultKt.createFailure(exception));
    }

    /** Whether a cancellable continuation reuses this one; it never does here. */
    public boolean isReusable() {
        return false;
    }

    /** A cancellation posted while this was reused; there is none here. */
    public Throwable takeException(Object cancellable) {
        return null;
    }
}
