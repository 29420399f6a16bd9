package internal;

import app.coroutine.DispatcherBase;
import app.coroutine.EntryTimes;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * A continuation that resumes through its dispatcher: when the dispatcher wants it, the result
 * is handed over and the dispatcher runs the resumption; otherwise it resumes at once.
 * countOrElement is the count of thread context elements, none here.
 */
public final class DispatchedContinuation<T> extends EntryTimes<T> implements Continuation<T> {
    public final DispatcherBase dispatcher;
    public final Continuation<T> continuation;
    public final Object countOrElement = 0;
    private Object state;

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
            state = result;
            resumeMode = 0;
            dispatcher.dispatch(getContext(), this);
        } else {
            continuation.resumeWith(result);
        }
    }

    @Override
    public Continuation<T> getDelegate() {
        return this;
    }

    @Override
    public Object getState() {
        Object current = state;
        state = null;
        return current;
    }

    @Override
    public void run() {
        continuation.resumeWith(getState());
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
