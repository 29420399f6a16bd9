/*
 * Base for components with a guarded initialize step; construction bumps the manager's initCount.
 */
package app.measurement2;

public abstract class InitializableFlag extends BaseFlag {
    public boolean initialized;

    public InitializableFlag(MeasurementManager app) {
        super(app);
        this.manager.initCount++;
    }

    public abstract boolean doInitialize();

    public final void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void initialize() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // Only a false result from doInitialize marks the flag initialized and increments the
        // manager's counter; returning true leaves it uninitialized, so checkInitialized still
        // throws.
        if (!doInitialize()) {
            manager.incrementCounter();
            initialized = true;
        }
    }
}
