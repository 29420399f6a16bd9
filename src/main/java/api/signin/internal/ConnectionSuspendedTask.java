package api.signin.internal;

/**
 * Hands a lost connection to its manager on the manager's handler thread.
 */
public final class ConnectionSuspendedTask implements Runnable {
    public final ClientConnectionManager<?> manager;
    public final int reason;

    public ConnectionSuspendedTask(ClientConnectionManager<?> manager, int reason) {
        this.manager = manager;
        this.reason = reason;
    }

    @Override
    public final void run() {
        manager.onConnectionLost(reason);
    }
}
