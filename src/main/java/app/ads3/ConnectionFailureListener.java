package app.ads3;

import app.parcel2.ConnectionResult;
import app.signin.auth.BaseServiceClient;

/**
 * Told when the cache service connection fails. For a cache client the owner is disconnected and
 * its waiters woken; for a single request the future fails.
 */
public class ConnectionFailureListener implements BaseServiceClient.ConnectionFailedListener {
    public final CacheServiceClient owner;
    public final ServiceHolder3 holder;
    public final CancellableFuture future;

    public ConnectionFailureListener(CacheServiceClient owner) {
        this.owner = owner;
        this.holder = null;
        this.future = null;
    }

    public ConnectionFailureListener(ServiceHolder3 holder, CancellableFuture future) {
        this.owner = null;
        this.holder = holder;
        this.future = future;
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        if (owner != null) {
            synchronized (owner.lock) {
                owner.service = null;
                CacheServiceClient.disconnect(owner);
                owner.lock.notifyAll();
            }
            return;
        }
        synchronized (holder.lock) {
            future.onFailure(new RuntimeException("Connection failed."));
        }
    }
}
