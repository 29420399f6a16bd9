/*
 * Runnable that, when run, wraps itself in a BackgroundTask and submits it to the measurement
 * service's worker.
 */
package app.measurement2;

import app.ads3.TaskCallbackWrapper;

public final class ExecutorTask implements Runnable {
    public final TaskCallbackWrapper app;
    public final long startMillis;
    public final long timeoutMillis;

    public ExecutorTask(TaskCallbackWrapper app, long startMillis, long timeoutMillis) {
        this.app = app;
        this.startMillis = startMillis;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public void run() {
        TaskCallbackWrapper wrapper = this.app;
        ((MainThreadService) wrapper.second).manager.getAppMeasurementService().runOnWorker(new BackgroundTask(this));
    }
}
