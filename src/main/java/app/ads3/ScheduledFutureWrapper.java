package app.ads3;

import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A scheduled task as a future that takes listeners: the result and listeners are the task's, the
 * delay is the scheduler's; cancelling cancels both.
 */
public final class ScheduledFutureWrapper implements ScheduledFuture, ExecutionResult {
    public final ExecutionResult task;
    public final ScheduledFuture scheduled;

    public ScheduledFutureWrapper(ExecutionResult task, ScheduledFuture scheduled) {
        this.task = task;
        this.scheduled = scheduled;
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        boolean cancelled = task.cancel(mayInterruptIfRunning);
        if (cancelled) {
            scheduled.cancel(mayInterruptIfRunning);
        }
        return cancelled;
    }

    @Override
    public final boolean isCancelled() {
        return task.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return task.isDone();
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        return task.get();
    }

    @Override
    public final Object get(long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        return task.get(timeout, unit);
    }

    @Override
    public final void addListener(Runnable listener, Executor executor) {
        task.addListener(listener, executor);
    }

    @Override
    public final long getDelay(TimeUnit unit) {
        return scheduled.getDelay(unit);
    }

    @Override
    public final int compareTo(Object other) {
        return scheduled.compareTo((Delayed) other);
    }
}
