/*
 * Tracks one shared binding for a ConnectionKey and passes the platform's service callbacks on to
 * every client connection registered on it. The entry itself is the ServiceConnection handed to
 * the registry, so one bind serves all the clients in its connections map. state is 3 while a bind
 * runs, 1 once connected, and 2 when disconnected or when binding fails. The callbacks lock the
 * owner's connectionsByKey map, which the supervisor also holds while adding clients, so
 * registration and delivery never interleave.
 */
package app.signin.auth;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.os.Message;
import android.os.StrictMode;

import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.Executor;

import p4.ConnectionRegistry;

public final class ServiceConnectionEntry
        implements ServiceConnection,
        ConnectionEntryListener {
    public int state;
    public final ConnectionKey key;
    public final HashMap connections;
    public IBinder binder;
    public ComponentName componentName;
    public boolean bound;
    public final SharedConnectionSupervisor owner;

    public ServiceConnectionEntry(SharedConnectionSupervisor supervisor, ConnectionKey connectionKey) {
        this.owner = supervisor;
        this.key = connectionKey;
        this.connections = new HashMap();
        this.state = 2;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        SharedConnectionSupervisor sharedConnectionSupervisor = this.owner;
        HashMap hashMap = sharedConnectionSupervisor.connectionsByKey;
        synchronized (hashMap) {
            // Cancels message 1 for this key, which bindService scheduled after a successful bind.
            sharedConnectionSupervisor.handler.removeMessages(1, this.key);
            this.binder = iBinder;
            this.componentName = componentName;
            Iterator iterator = this.connections.values().iterator();
            while (iterator.hasNext()) {
                ((ServiceConnection)iterator.next()).onServiceConnected(componentName, iBinder);
            }
            // State 1 lets the supervisor hand the cached component and binder straight to clients
            // that register later.
            this.state = 1;
            return;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        SharedConnectionSupervisor sharedConnectionSupervisor = this.owner;
        HashMap hashMap = sharedConnectionSupervisor.connectionsByKey;
        synchronized (hashMap) {
            sharedConnectionSupervisor.handler.removeMessages(1, this.key);
            // Clearing the binder and returning to state 2 makes the supervisor bind again on the
            // next registration rather than hand out a dead binder.
            this.binder = null;
            this.componentName = componentName;
            Iterator iterator = this.connections.values().iterator();
            while (iterator.hasNext()) {
                ((ServiceConnection)iterator.next()).onServiceDisconnected(componentName);
            }
            this.state = 2;
            return;
        }
    }

    public final void bindService(String clientName, Executor executor) {
        this.state = 3;
        // The current policy is saved so the finally block restores it whether the bind succeeds,
        // fails or throws.
        StrictMode.VmPolicy vmPolicy = StrictMode.getVmPolicy();
        // On API 31 and above, permitUnsafeIntentLaunch is allowed only for the duration of the
        // bind.
        boolean permitUnsafeLaunch = Build.VERSION.SDK_INT >= 31;
        if (permitUnsafeLaunch) {
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder(vmPolicy).permitUnsafeIntentLaunch().build());
        }
        try {
            SharedConnectionSupervisor supervisor = this.owner;
            ConnectionRegistry registry = supervisor.connectionRegistry;
            Context appContext = supervisor.appContext;
            this.bound = registry.bindService(appContext, clientName, this.key.createIntent(appContext), this, this.key.flags, executor);
            if (this.bound) {
                // A successful bind schedules message 1 for this key after maxUnbindDelayMillis,
                // 300000 ms; both service callbacks remove it.
                Message message = this.owner.handler.obtainMessage(1, this.key);
                this.owner.handler.sendMessageDelayed(message, this.owner.maxUnbindDelayMillis);
            } else {
                this.state = 2;
                // A failed bind still calls unbindService, and any IllegalArgumentException from
                // that call is ignored.
                try {
                    SharedConnectionSupervisor unbindOwner = this.owner;
                    unbindOwner.connectionRegistry.unbindService(unbindOwner.appContext, this);
                }
                catch (IllegalArgumentException illegalArgumentException) {
                    // the service was not bound
                }
            }
        }
        finally {
            StrictMode.setVmPolicy(vmPolicy);
        }
    }
}
