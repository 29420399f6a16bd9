package app.measurement2;

/**
 * The measurement component that requests go out through; HttpFetchTask runs them on the network
 * thread for it.
 */
public final class NetworkClient extends InitializableFlag {
    public NetworkClient(MeasurementManager manager) {
        super(manager);
    }

    @Override
    public final boolean doInitialize() {
        return false;
    }
}
