package p4;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;

import java.util.concurrent.Executor;

/**
 * Process-wide entry point for binding and unbinding service connections.
 */
public final class ConnectionRegistry {
    private static volatile ConnectionRegistry instance;

    public static ConnectionRegistry getInstance() {
        if (instance == null) {
            synchronized (ConnectionRegistry.class) {
                if (instance == null) {
                    instance = new ConnectionRegistry();
                }
            }
        }
        return instance;
    }

    /**
     * Binds on the given executor where the platform allows it, else on the main thread.
     */
    public final boolean bindService(Context context, String clientName, Intent intent, ServiceConnection connection, int flags, Executor executor) {
        if (executor != null && Build.VERSION.SDK_INT >= 29) {
            return context.bindService(intent, flags, executor, connection);
        }
        return context.bindService(intent, connection, flags);
    }

    public final void unbindService(Context context, ServiceConnection connection) {
        context.unbindService(connection);
    }
}
