package app.ads3;

/**
 * Ends an impression tracker's wait for a presentation error (kind 1, as ImpressionTracker
 * schedules it): when none came within the timeout, the impression counts.
 */
public final class RefreshRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public RefreshRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        ImpressionTracker tracker = (ImpressionTracker) this.target;
        synchronized (tracker) {
            if (!tracker.impressionFuture.isDone()) {
                tracker.impressionFuture.setResult(Boolean.TRUE);
            }
        }
    }
}
