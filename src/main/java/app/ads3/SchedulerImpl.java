package app.ads3;

import java.util.concurrent.ScheduledExecutorService;

/** The scheduler SchedulerProvider2 builds from its scheduled executor; nothing builds that provider. */
public final class SchedulerImpl {
    public final ScheduledExecutorService executor;

    public SchedulerImpl(ScheduledExecutorService executor) {
        this.executor = executor;
    }
}
