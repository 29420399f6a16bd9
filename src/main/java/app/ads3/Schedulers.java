package app.ads3;

/** The schedulers of the ad service component; DEFAULT is the shared scheduled executor. */
public final class Schedulers {
    public static final DefaultScheduler DEFAULT = () -> ThreadPools.scheduleExecutor;

    private Schedulers() {}
}
