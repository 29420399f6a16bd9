/*
 * Keeps one process-wide SharedConnectionSupervisor and lets callers release a service connection
 * by key. unbindServiceConfig removes the caller's connection from the entry for that key. When
 * that entry has no connections left, it posts a delayed message to the supervisor's handler.
 */
package app.signin.auth;

import android.content.Context;
import android.os.HandlerThread;
import android.os.Message;

import java.util.concurrent.Executor;

public abstract class ServiceConnectionManager {

    public static HandlerThread handlerThread;

    public static SharedConnectionSupervisor instance;

    public static final Object instanceLock = new Object();

    public abstract boolean bindService(ConnectionKey serviceConfig, GmsServiceConnection gmsServiceConnection, String str, Executor executor);

    public final void unbindServiceConfig(String str, String str2, int i, GmsServiceConnection gmsServiceConnection, boolean z) {
        // The key is built from the first string, the int, the second string and the flag, in that
        // order, and the map lookup succeeds only if it equals a stored key. The cast assumes this
        // object is a SharedConnectionSupervisor and throws ClassCastException otherwise.
        ConnectionKey serviceConfig = new ConnectionKey(str, i, str2, z);
        SharedConnectionSupervisor supervisor = (SharedConnectionSupervisor) this;
        synchronized (supervisor.connectionsByKey) {
            ServiceConnectionEntry entry = (ServiceConnectionEntry) supervisor.connectionsByKey.get(serviceConfig);
            if (entry != null) {
                if (!entry.connections.containsKey(gmsServiceConnection)) {
                    throw new IllegalStateException("Trying to unbind a GmsServiceConnection  that was not bound before.  config=" + serviceConfig.toString());
                }
                entry.connections.remove(gmsServiceConnection);
                if (entry.connections.isEmpty()) {
                    // Unbinding is deferred so that a quick rebind can reuse the connection
                    Message obtainMessage = supervisor.handler.obtainMessage(0, serviceConfig);
                    supervisor.handler.sendMessageDelayed(obtainMessage, supervisor.unbindDelayMillis);
                }
            } else {
                throw new IllegalStateException("Nonexistent connection status for service config: " + serviceConfig.toString());
            }
        }
    }

    public static SharedConnectionSupervisor getInstance(Context context) {
        synchronized (instanceLock) {
            if (instance == null) {
                // The first caller's application context and main looper are stored in the static
                // field, and later calls return that instance and ignore their own context.
                instance = new SharedConnectionSupervisor(context.getApplicationContext(), context.getMainLooper());
            }
        }
        return instance;
    }
}
