package app.ads3;

/** The scheduler that the app open renderer runs on: the shared scheduled executor. */
public final class SchedulerSources {
    public static final SchedulerSource scheduler = () -> ThreadPools.scheduleExecutor;

    private SchedulerSources() {}
}
