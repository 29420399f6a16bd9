package api.signin.internal;

/**
 * Holds one ClientConnectionManager. shutdown passes it to setResultListener.
 */
public final class ManagerRef {
    public final ClientConnectionManager manager;

    public ManagerRef(ClientConnectionManager clientConnectionManager) {
        this.manager = clientConnectionManager;
    }
}
