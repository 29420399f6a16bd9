/*
 * Groups an executor, a scheduler and an execution result with a volatile running flag that other
 * threads can read without locking.
 */
package app.ads3;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorBundle {
    public final ExecutionResult executionResult;
    /**
     * Starts true.
     */
    public volatile boolean running = true;

    public final Executor executor;
    public final ScheduledExecutorService scheduler;

    public ExecutorBundle(ExecutorKey executor, ScheduledExecutorService scheduledExecutor, ChainedFuture executionResult) {
        this.executor = executor;
        this.scheduler = scheduledExecutor;
        this.executionResult = executionResult;
    }
}
