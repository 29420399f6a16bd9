/*
 * Shares one service binding per ConnectionKey among many client connections. bindService looks
 * the key up in connectionsByKey while holding that map's lock. A new key gets a fresh entry that
 * binds at once. An existing entry gains the client and then hands over its cached binder, starts
 * a new bind, or waits for the bind in progress. The handler, built on the given looper with a
 * SupervisorCallback, receives the delayed messages that entries schedule.
 */
package app.signin.auth;

import android.content.Context;
import android.os.Looper;

import java.util.HashMap;
import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

import a5.ServiceHandler;
import p4.ConnectionRegistry;

public final class SharedConnectionSupervisor
        extends ServiceConnectionManager {
    @GuardedBy("connectionStatus")
    public final HashMap connectionsByKey = new HashMap();
    public volatile ServiceHandler handler;
    public final Context appContext;
    public final ConnectionRegistry connectionRegistry;
    public final long unbindDelayMillis;
    public final long maxUnbindDelayMillis;

    public SharedConnectionSupervisor(Context context, Looper looper) {
        SupervisorCallback handlerCallback = new SupervisorCallback(this);
        this.appContext = context.getApplicationContext();
        this.handler = new ServiceHandler(looper, handlerCallback);
        this.connectionRegistry = ConnectionRegistry.getInstance();
        // The delays are fixed: 5000 ms and 300000 ms; the entry uses the second as the delay of
        // its post-bind message.
        this.unbindDelayMillis = 5000L;
        this.maxUnbindDelayMillis = 300000L;
    }

    @Override
    public final boolean bindService(ConnectionKey connectionKey, GmsServiceConnection serviceConnection, String clientName, Executor executor) {
        HashMap hashMap = this.connectionsByKey;
        synchronized (hashMap) {
            ServiceConnectionEntry connectionEntry = (ServiceConnectionEntry)this.connectionsByKey.get(connectionKey);
            if (connectionEntry == null) {
                connectionEntry = new ServiceConnectionEntry(this, connectionKey);
                // The client is added before binding, so the entry's callbacks already include it.
                connectionEntry.connections.put(serviceConnection, serviceConnection);
                connectionEntry.bindService(clientName, executor);
                this.connectionsByKey.put(connectionKey, connectionEntry);
            } else {
                // Removes any pending message 0 for this key before the entry gains another
                // client.
                this.handler.removeMessages(0, connectionKey);
                // Registering the same GmsServiceConnection twice on one key throws rather than
                // storing it again.
                if (connectionEntry.connections.containsKey(serviceConnection)) {
                    throw new IllegalStateException("Trying to bind a GmsServiceConnection that was already connected before.  config="
                            + connectionKey.toString());
                }
                connectionEntry.connections.put(serviceConnection, serviceConnection);
                // In state 1 the new client is called back at once with the cached component and
                // binder, and state 2 starts a new bind. In state 3 nothing is needed, because
                // onServiceConnected reaches every registered client.
                int entryState = connectionEntry.state;
                if (entryState != 1) {
                    if (entryState == 2) {
                        connectionEntry.bindService(clientName, executor);
                    }
                } else {
                    serviceConnection.onServiceConnected(connectionEntry.componentName, connectionEntry.binder);
                }
            }
            // For a reused entry this is the result of the last bind that entry made, not
            // necessarily a call made just now.
            boolean bound = connectionEntry.bound;
            return bound;
        }
    }
}
