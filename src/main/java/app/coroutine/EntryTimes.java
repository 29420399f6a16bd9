package app.coroutine;

import java.util.concurrent.CancellationException;

import exceptions.KeyResolver;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * A resumption that a dispatcher runs: run resumes the delegate with the task's state, or with
 * the cancellation when the job was cancelled meanwhile (resume modes 1 and 2 are
 * cancellable). exceptionOf and unwrapValue are getExceptionOrNull and getSuccessfulResult under
 * the names some callers use.
 */
public abstract class EntryTimes<T> implements Runnable {
    public int resumeMode;

    public EntryTimes(int resumeMode) {
        this.resumeMode = resumeMode;
    }

    public abstract Continuation<T> getDelegate();

    public abstract Object getState();

    public void cancel(Object state, CancellationException cause) {
    }

    public Throwable getExceptionOrNull(Object state) {
        return state instanceof CompletedExceptionally ? ((CompletedExceptionally) state).cause : null;
    }

    @SuppressWarnings("unchecked")
    public <R> R getSuccessfulResult(Object state) {
        return (R) state;
    }

    public final Throwable exceptionOf(Object state) {
        return getExceptionOrNull(state);
    }

    public final Object unwrapValue(Object state) {
        return getSuccessfulResult(state);
    }

    /** A failure of the resuming machinery itself goes to the context's uncaught handler. */
    public final void handleException(Throwable exception, Throwable finallyException) {
        if (exception != null && finallyException != null) {
            exception.addSuppressed(finallyException);
        }
        Throwable cause = exception != null ? exception : finallyException;
        if (cause != null) {
            KeyResolver.handleUncaught(getDelegate().getContext(),
                    new IllegalStateException("Fatal exception in coroutines machinery for " + this, cause));
        }
    }

    @Override
    public void run() {
        Continuation<T> delegate = getDelegate();
        CoroutineContext context = delegate.getContext();
        Object state = getState();
        Throwable exception = getExceptionOrNull(state);
        Job job = exception == null && (resumeMode == 1 || resumeMode == 2) ? context.get(Job.Key.INSTANCE) : null;
        if (job != null && !job.isActive()) {
            CancellationException cause = job.getCancellationException();
            cancel(state, cause);
            delegate.resumeWith(ResultKt.createFailure(cause));
        } else if (exception != null) {
            delegate.resumeWith(ResultKt.createFailure(exception));
        } else {
            delegate.resumeWith(getSuccessfulResult(state));
        }
    }
}
