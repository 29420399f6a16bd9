/*
 * Groups a scheduled executor, a time source, a scheduler and a retry policy factory into one
 * immutable holder so they can be passed around together; it does no work of its own.
 */
package app.ads3;

import java.util.concurrent.ScheduledExecutorService;

public final class ScheduledServices {
    public final ScheduledExecutorService scheduledExecutor;
    public final Clock2 timeSource;
    public final Scheduler2 scheduler;
    public final Factory retryPolicy;

    public ScheduledServices(ScheduledExecutorService scheduledExecutor, ExecutorKey timeSource, Scheduler2 scheduler, Factory retryPolicy) {
        this.scheduledExecutor = scheduledExecutor;
        this.timeSource = timeSource;
        this.scheduler = scheduler;
        this.retryPolicy = retryPolicy;
    }
}
