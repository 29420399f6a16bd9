package api.signin.internal;

import java.util.Collections;

import app.parcel2.ConnectionResult;

/**
 * Carries a client's connection result onto the manager's handler thread. Success asks the
 * broker for the service (at once, or after sign-in for clients that need it); failure goes to
 * the client's connection manager.
 */
public final class CallSession implements Runnable {
    public final SignInCoordinator coordinator;
    public final ConnectionResult result;

    public CallSession(SignInCoordinator coordinator, ConnectionResult result) {
        this.coordinator = coordinator;
        this.result = result;
    }

    @Override
    public final void run() {
        ClientConnectionManager manager = (ClientConnectionManager) coordinator.manager.clients.get(coordinator.key);
        if (manager == null) {
            return;
        }
        if (result.errorCode != 0) {
            manager.handleFailure(result, null);
            return;
        }
        coordinator.resolved = true;
        if (coordinator.callbacks.requiresSignIn()) {
            // The service is requested once sign-in has handed over the account accessor.
            if (coordinator.accountAccessor != null) {
                coordinator.callbacks.getRemoteService(coordinator.accountAccessor, coordinator.scopes);
            }
            return;
        }
        try {
            coordinator.callbacks.getRemoteService(null, Collections.emptySet());
        } catch (SecurityException e) {
            coordinator.callbacks.disconnect("Failed to get service from broker.");
            manager.handleFailure(new ConnectionResult(10), null);
        }
    }
}
