/*
 * Runs one of three deferred actions chosen by taskType on a single untyped target. Type 0 starts
 * an AdPrefsManager content fetch, 1 reports a sign-in failure, and any other value closes the
 * manager of an AdSession's store.
 */
package app.ads2;

import app.parcel2.ConnectionResult;

import api.signin.internal.Marker;
import api.signin.internal.SignInClientImpl;
import api.signin.internal.SignInCoordinator;

import app.ads3.AdSession;

public final class DeferredAction implements Runnable {
    public final int taskType;
    public final Object target;

    public DeferredAction(int i, Object obj) {
        this.taskType = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.taskType;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((AdPrefsManager) obj).startContentFetch();
                return;
            case 1:
                // The sign-in client's pending callback is cast to SignInCoordinator and receives
                // a new ConnectionResult built with code 4.
                ConnectionResult connectionResult = new ConnectionResult(4);
                Marker marker = ((SignInClientImpl) obj).pendingCallback;
                ((SignInCoordinator) marker).onSignInFailed(connectionResult);
                return;
            default:
                ((AdSession) obj).sessionStore.manager.close();
                return;
        }
    }
}
