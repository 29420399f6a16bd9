package app.measurement2;

/**
 * The manager's consent component; it is created and initialized with the others and holds no
 * state of its own.
 */
public final class ConsentStateWrapper extends InitializableFlag {
    public ConsentStateWrapper(MeasurementManager manager) {
        super(manager);
    }

    @Override
    public final boolean doInitialize() {
        return false;
    }
}
