package app.measurement2;

/** The connection to the measurement service that one event batch binds. */
public final class ServiceConnectionTask {
    public final EventBatch batch;

    public ServiceConnectionTask(EventBatch batch) {
        this.batch = batch;
    }
}
