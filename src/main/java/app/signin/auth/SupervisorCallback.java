package app.signin.auth;

import android.content.ComponentName;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

/**
 * Handles the supervisor's delayed messages: 0 unbinds an entry that no connection uses any more,
 * 1 ends a bind that took too long.
 */
public final class SupervisorCallback implements Handler.Callback {
    public final SharedConnectionSupervisor supervisor;

    public SupervisorCallback(SharedConnectionSupervisor supervisor) {
        this.supervisor = supervisor;
    }

    @Override
    public final boolean handleMessage(Message message) {
        switch (message.what) {
            case 0:
                synchronized (supervisor.connectionsByKey) {
                    ConnectionKey key = (ConnectionKey) message.obj;
                    ServiceConnectionEntry entry = (ServiceConnectionEntry) supervisor.connectionsByKey.get(key);
                    if (entry != null && entry.connections.isEmpty()) {
                        if (entry.bound) {
                            supervisor.handler.removeMessages(1, entry.key);
                            supervisor.connectionRegistry.unbindService(supervisor.appContext, entry);
                            entry.bound = false;
                            entry.state = 2;
                        }
                        supervisor.connectionsByKey.remove(key);
                    }
                }
                return true;
            case 1:
                synchronized (supervisor.connectionsByKey) {
                    ConnectionKey key = (ConnectionKey) message.obj;
                    ServiceConnectionEntry entry = (ServiceConnectionEntry) supervisor.connectionsByKey.get(key);
                    if (entry != null && entry.state == 3) {
                        Log.e("GmsClientSupervisor", "Timeout waiting for ServiceConnection callback " + key, new Exception());
                        ComponentName componentName = entry.componentName;
                        if (componentName == null) {
                            componentName = new ComponentName(key.packageName, "unknown");
                        }
                        entry.onServiceDisconnected(componentName);
                    }
                }
                return true;
            default:
                return false;
        }
    }
}
