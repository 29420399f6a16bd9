/*
 * When run, tells the manager's delegate to stop at the stored timestamp, then clears the owner's
 * pendingStop field.
 */
package app.measurement2;

public final class DelayedStopTask implements Runnable {
    public final SessionStarter owner;
    public final long timestamp;

    public DelayedStopTask(SessionStarter starter, long timestamp) {
        this.owner = starter;
        this.timestamp = timestamp;
    }

    @Override public final void run() {
        SessionStarter s = owner;
        MeasurementManager m = s.measurement;
        m.getDelegate().stopAt(timestamp);
        // This runs only after stopAt returns, so an exception there leaves pendingStop set.
        s.pendingStop = null;
    }
}
