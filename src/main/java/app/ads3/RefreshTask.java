package app.ads3;

/** Runs when a refresh scheduled by a RefreshScheduler is due: each of its listeners refreshes its ad. */
public final class RefreshTask implements Runnable {
    public final RefreshScheduler scheduler;

    public RefreshTask(RefreshScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public final void run() {
        this.scheduler.dispatchEvent(listener -> ((AdWebView) listener).onAdRefresh());
    }
}
