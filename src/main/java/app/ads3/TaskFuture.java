/*
 * Aggregate future that ties a list of input futures to one callable task. The constructor wraps
 * the callable and listener executor in a CallableFuture and then initializes the aggregate.
 * runTask submits that task to its executor, interruptTask interrupts it, and clearState drops the
 * futures list and, when called with 1, the task as well.
 */
package app.ads3;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

import javax.annotation.CheckForNull;

public final class TaskFuture extends AggregateFutureBase {
    @CheckForNull
    public CallableFuture task;

    @Override
    public final void complete(final int index, @CheckForNull Object x) {
    }

    @Override
    public final void interruptTask() {
        AbstractTask task = this.task;
        if (task != null) {
            task.interrupt();
        }
    }

    @Override
    public final void clearState(final int from) {
        super.futures = null;
        if (from == 1) {
            this.task = null;
        }
    }

    public TaskFuture(ImmutableList futures, boolean allMustSucceed, Executor listenerExecutor, Callable callable) {
        super(futures, allMustSucceed, false);
        this.task = new CallableFuture(this, callable, listenerExecutor);
        // The task field is set before initialize is called, so any use of it from initialize sees
        // a non-null value.
        this.initialize();
    }

    @Override
    public final void runTask() {
        CallableFuture localTask = this.task;
        if (localTask != null) {
            try {
                localTask.executor.execute(localTask);
            } catch (RejectedExecutionException e) {
                localTask.future.fail(e);
            }
        }

    }
}
