package app.ads3;

import java.util.concurrent.ScheduledExecutorService;

/**
 * The context that an ad load's stages run in: the executor, the scheduler for timed work and the
 * listeners told when each stage starts, succeeds or fails.
 */
public class BaseLoader {
    public final ExecutorKey executor;
    public final ScheduledExecutorService scheduler;
    public final ListenerDispatcher listeners;

    public BaseLoader(ExecutorKey executor, ScheduledExecutorService scheduler, ListenerDispatcher listeners) {
        this.executor = executor;
        this.scheduler = scheduler;
        this.listeners = listeners;
    }

    /** The first stage of a chain: the given input, under the given key. */
    public final LoadRequest begin(ExecutionResult input, TaskKey eventType) {
        return new LoadRequest(this, eventType, RequestMode.DEFAULT, java.util.Collections.emptyList(), input);
    }
}
