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
}
