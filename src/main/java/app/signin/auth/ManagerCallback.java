/*
 * Passes a connection outcome for a BaseServiceClient to that client's getRemoteService.onInit.
 * onResult passes on the result it was given, and canRetry passes a success result.
 */
package app.signin.auth;

import app.parcel2.ConnectionResult;

public final class ManagerCallback extends IntentResolveTask {

    public final BaseServiceClient manager;

    public ManagerCallback(BaseServiceClient service, int i) {
        super(service, i, null);
        manager = service;
    }

    @Override
    public final void onResult(ConnectionResult connectionResult) {
        // Calling manager.getClass() has no effect except throwing if manager is null.
        manager.getClass();
        this.manager.getRemoteService.onInit(connectionResult);
        this.manager.getClass();
        System.currentTimeMillis();
    }

    @Override
    public final boolean canRetry() {
        // The service connected: the client is told of success, and no failure is reported.
        this.manager.getRemoteService.onInit(ConnectionResult.SUCCESS);
        return true;
    }
}
