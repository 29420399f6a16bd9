/*
 * Base class for components that count themselves on the manager when built and must be
 * initialized exactly once before use. initialize asks the subclass hook first, and only a false
 * answer completes setup.
 */
package app.measurement2;

public abstract class InitializableTask extends AppComponentBase {
    public boolean isInitialized;

    public InitializableTask(MeasurementManager measurementManager) {
        super(measurementManager);
        // Each construction adds one to the manager's initCount.
        ++manager.initCount;
    }

    public abstract boolean getMessage();

    public final void initialize() {
        if (!this.isInitialized) {
            // A true result leaves isInitialized false, so initialize may be called again later. A
            // false result bumps the manager's counter and locks the task as initialized.
            if (!this.getMessage()) {
                manager.incrementCounter();
                this.isInitialized = true;
            }
        } else {
            throw new IllegalStateException("Can't initialize twice");
        }
    }

    public final void checkInitialized() {
        // Guards methods that need a finished initialize.
        if (!this.isInitialized) {
            throw new IllegalStateException("Not initialized");
        }
    }
}
