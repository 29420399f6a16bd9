package app.ads3;

/**
 * The root component as a banner loader sees it: it makes the render component builders and
 * holds the shared refresh listeners and monitor.
 */
public abstract class ConfigHolder {
    public abstract RenderComponentBuilder getRenderComponentBuilder();

    public abstract RefreshScheduler getSignalsSource();

    public abstract CuiMonitor getAdSize();

    /** A new builder of the signals component of one ad request. */
    public abstract AdSessionBuilder getNewBuilder();
    /** The executors of the ad loads: a scheduled one for refreshes and the background one. */
    public abstract java.util.concurrent.ScheduledExecutorService getScheduledExecutor();

    public abstract java.util.concurrent.Executor getExecutor();

    /** A new builder of the component of one interstitial ad request. */
    public abstract AdComponentBuilder createBuilder();

    /** The ad service's shared state: whether test ads are requested. */
    public abstract ServiceBundle getSettings();
}
