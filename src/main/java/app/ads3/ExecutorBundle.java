package app.ads3;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorBundle {
    public final ExecutionResult executionResult;
    public volatile boolean enabled = true;

    public final Executor executor;
    public final ScheduledExecutorService scheduledExecutor;

    public ExecutorBundle(ExecutorKey executor, ScheduledExecutorService scheduledExecutor, PendingExecutionResult executionResult) {
        this.executor = executor;
        this.scheduledExecutor = scheduledExecutor;
        this.executionResult = executionResult;
    }
}
