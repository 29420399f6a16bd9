package app.ads3;

/**
 * Runs a task against the bridge's analytics session; a failure of the session is reported
 * under the method's name and is not fatal.
 */
public final class MeasurementTask implements Runnable {
    public final FirebaseAnalyticsBridge bridge;
    public final ResultCallback6 task;
    public final String methodName;

    public MeasurementTask(FirebaseAnalyticsBridge bridge, ResultCallback6 task, String methodName) {
        this.bridge = bridge;
        this.task = task;
        this.methodName = methodName;
    }

    @Override
    public final void run() {
        try {
            task.onResult((SessionInterface) bridge.adEventRef.get());
        } catch (Exception e) {
            bridge.handleFirebaseError(methodName, false);
        }
    }
}
