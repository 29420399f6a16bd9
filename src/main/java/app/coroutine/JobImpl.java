package app.coroutine;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.coroutines.AbstractCoroutineContextElement;

/**
 * A job that stays active until it is cancelled, then calls each installed JobNode once with the
 * cause. A cancelled parent cancels it through bindJob; a child's failure cancels it through
 * childCancelled.
 */
public class JobImpl extends AbstractCoroutineContextElement implements ParentHandleBinder, ParentJob {
    private final List<JobNode> nodes = new ArrayList<>();
    private CancellationException cancellation;

    public JobImpl() {
        super(Job.Key.INSTANCE);
    }

    @Override
    public synchronized boolean isActive() {
        return cancellation == null;
    }

    public synchronized boolean isCancelled() {
        return cancellation != null;
    }

    @Override
    public synchronized CancellationException getCancellationException() {
        if (cancellation == null) {
            throw new IllegalStateException("Job is still active: " + this);
        }
        return cancellation;
    }

    /** Cancels this job with cause, unless it is cancelled already; the cause is always taken. */
    public boolean childCancelled(Throwable cause) {
        List<JobNode> toCall;
        CancellationException exception;
        synchronized (this) {
            if (cancellation != null) {
                return true;
            }
            if (cause instanceof CancellationException) {
                exception = (CancellationException) cause;
            } else {
                exception = new CancellationException("Job was cancelled");
                exception.initCause(cause);
            }
            cancellation = exception;
            toCall = new ArrayList<>(nodes);
            nodes.clear();
        }
        for (JobNode node : toCall) {
            node.invoke(exception);
        }
        return true;
    }

    @Override
    public void bindJob(JobImpl parent) {
        childCancelled(parent.getCancellationException());
    }

    /**
     * Installs handler; on a job already cancelled it runs at once if invokeImmediately. The job
     * ends only by cancellation, so onCancelling changes nothing.
     */
    @Override
    public DisposableHandle invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, JobNode handler) {
        handler.job = this;
        CancellationException exception;
        synchronized (this) {
            exception = cancellation;
            if (exception == null) {
                nodes.add(handler);
                return handler;
            }
        }
        if (invokeImmediately) {
            handler.invoke(exception);
        }
        return NonDisposableHandle.instance;
    }

    public synchronized void remove(JobNode node) {
        nodes.remove(node);
    }
}
