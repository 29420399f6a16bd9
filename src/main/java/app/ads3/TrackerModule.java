package app.ads3;

/**
 * Gives the tracker module; it takes no inputs.
 */
public final class TrackerModule implements ProviderContract {

    public TrackerModule() {
    }

    @Override
    public final Object get() {
        return null;
    }
}
