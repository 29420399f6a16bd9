/*
 * Connection callbacks for a CacheServiceClient. On connect they store the service proxy from the
 * client's connection, disconnecting if the remote process has died. On suspension they clear it.
 * Both run under the client's lock and end with notifyAll, so threads waiting on that lock wake
 * and re-check service.
 */
package app.ads3;

import android.os.DeadObjectException;

import app.signin.auth.BaseServiceClient;

public final class CacheServiceCallback implements BaseServiceClient.ConnectionCallbacks {
    public final CacheServiceClient owner;

    public CacheServiceCallback(CacheServiceClient cacheServiceClient) {
        this.owner = cacheServiceClient;
    }

    @Override // app.signin.auth.BaseServiceClient.ConnectionCallbacks
    public final void onConnected2() {
        synchronized (this.owner.lock) {
            try {
                // With no connection, service keeps its previous value, but waiters are still
                // notified.
                if (this.owner.connection != null) {
                    this.owner.service = (CacheServiceProxy) this.owner.connection.requireService();
                }
            } catch (DeadObjectException e) {
                AdLog.errorWithThrowable("Unable to obtain a cache service instance.", e);
                CacheServiceClient.disconnect(this.owner);
            }
            this.owner.lock.notifyAll();
        }
    }

    @Override // app.signin.auth.BaseServiceClient.ConnectionCallbacks
    public final void onConnectionSuspended(int i) {
        synchronized (this.owner.lock) {
            this.owner.service = null;
            this.owner.lock.notifyAll();
        }
    }
}
