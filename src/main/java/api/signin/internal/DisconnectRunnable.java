/*
 * Runs as a task that disconnects the client held by the referenced manager, giving a reason built
 * from the client's runtime class name.
 */
package api.signin.internal;

import app.api.core.Api;

public final class DisconnectRunnable implements Runnable {
    public final ManagerRef client;

    public DisconnectRunnable(ManagerRef clientWithInstanceId) {
        this.client = clientWithInstanceId;
    }

    @Override
    public final void run() {
        Api.AnyClient anyClient = client.manager.client;
        anyClient.disconnect(anyClient.getClass().getName().concat(" disconnecting because it was signed out."));
    }
}
