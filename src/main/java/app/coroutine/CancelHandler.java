/*
 * Job-node cancellation handler: when invoked with a Throwable it binds the node's current job
 * into the binder given at construction, and shouldHandle decides which failures apply.
 */
package app.coroutine;

import kotlin.Unit;

import java.util.concurrent.CancellationException;

public final class CancelHandler extends JobNode implements Handler {
    public final ParentHandleBinder job;

    public CancelHandler(JobImpl parent) {
        job = parent;
    }

    @Override
    public final boolean shouldHandle(Throwable th) {
        JobImpl impl = getJob();
        // A CancellationException always qualifies; any other throwable qualifies only if
        // childCancelled accepts it and the job is already cancelled.
        return (th instanceof CancellationException) || (impl.childCancelled(th) && impl.isCancelled());
    }

    @Override
    public final void handleCancel(Throwable th) {
        job.bindJob(getJob());
    }

    @Override
    public final Object invoke(Object obj) {
        handleCancel((Throwable) obj);
        return Unit.INSTANCE;
    }
}
