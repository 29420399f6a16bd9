package app.measurement2;

/**
 * The manager's scheduling component, built before the others are initialized; it needs no
 * initialization of its own.
 */
public final class TaskScheduler extends BaseFlag {
    public TaskScheduler(MeasurementManager manager) {
        super(manager);
    }
}
