/*
 * Runnable that resets the worker's analytics data with the stored delay and flag true, then
 * passes a new empty AtomicReference to the settings' setAppInstanceId.
 */
package app.measurement2;

import java.util.concurrent.atomic.AtomicReference;

public final class DelayedUnlock implements Runnable {

    public final MeasurementEventController worker;
    public final long               delayMillis;

    public DelayedUnlock(MeasurementEventController worker, long delayMillis) {
        this.worker = worker;
        this.delayMillis = delayMillis;
    }

    @Override
    public final void run() {

        worker.resetAnalyticsData(delayMillis, true);

        worker.manager.getSettings().setAppInstanceId(
                new AtomicReference());
    }
}
