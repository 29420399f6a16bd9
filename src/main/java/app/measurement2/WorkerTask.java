package app.measurement2;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

/**
 * A task on a measurement executor's queue. Priority tasks run before the others, and tasks of
 * the same kind in the order they were made; a task that fails is logged under its name.
 */
public final class WorkerTask<V> extends FutureTask<V> implements Comparable<WorkerTask<?>> {
    public final MeasurementExecutor executor;
    public final boolean priority;
    public final String name;
    public final long sequence = MeasurementExecutor.sequenceCounter.getAndIncrement();

    public WorkerTask(MeasurementExecutor executor, Callable<V> callable, boolean priority) {
        super(callable);
        this.executor = executor;
        this.priority = priority;
        this.name = "Task exception on worker thread";
    }

    public WorkerTask(MeasurementExecutor executor, Runnable runnable, boolean priority, String name) {
        super(runnable, null);
        this.executor = executor;
        this.priority = priority;
        this.name = name;
    }

    @Override
    public final int compareTo(WorkerTask<?> other) {
        if (this.priority != other.priority) {
            return this.priority ? -1 : 1;
        }
        return Long.compare(this.sequence, other.sequence);
    }

    @Override
    protected final void setException(Throwable error) {
        this.executor.manager.getAnalyticsHelperOwner().errorLogger.logWithArg(this.name, error);
        super.setException(error);
    }
}
