/*
 * Guards an optional CacheServiceClient2 with the lock object. start connects the client if one is
 * held; release disconnects it, clears the field and flushes pending Binder commands.
 */
package app.ads3;

import android.content.Context;
import android.os.Binder;

import javax.annotation.concurrent.GuardedBy;

public final class ServiceHolder3 {
    @GuardedBy("lock")
    public CacheServiceClient2 service;
    public final Object lock;
    @GuardedBy("lock")
    public boolean connected;

    public ServiceHolder3(Context context) {
        this.lock = new Object();
    }

    /** Connects the held client, if there is one. */
    public final void start() {
        synchronized (lock) {
            if (service != null) {
                service.connect();
            }
        }
    }

    public static void release(ServiceHolder3 serviceHolder) {
        synchronized (serviceHolder.lock) {
            // On an empty holder release returns before disconnecting or flushing, so a second
            // call does nothing.
            if (serviceHolder.service == null) {
                return;
            }
            serviceHolder.service.disconnect();
            serviceHolder.service = null;
            Binder.flushPendingCommands();
        }
    }
}
