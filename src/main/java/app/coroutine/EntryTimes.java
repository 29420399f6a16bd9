package app.coroutine;

import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * A resumption that a dispatcher runs: run resumes the delegate with the task's state, or with
 * the cancellation when the job was cancelled meanwhile (resume modes 1 and 2 are
 * cancellable). getResult, exceptionOf and unwrapValue are getState, getExceptionOrNull and
 * getSuccessfulResult under the names some callers use.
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

    public final Object getResult() {
        return getState();
    }

    public final Throwable exceptionOf(Object state) {
        return getExceptionOrNull(state);
    }

    public final Object unwrapValue(Object state) {
        return getSuccessfulResult(state);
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
