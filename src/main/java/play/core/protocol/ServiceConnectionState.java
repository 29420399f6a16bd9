package play.core.protocol;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

/** The state of the connection to a Play Store service: the bound service's interface, while bound. */
public final class ServiceConnectionState {
    public final Context context;
    public final PlayLogger logger;
    public ServiceConnection serviceConnection;
    public IBinder.DeathRecipient deathRecipient;
    public IInterface binder;
    public boolean bound;

    public ServiceConnectionState(Context context, PlayLogger logger) {
        this.context = context;
        this.logger = logger;
    }

    /** Forgets the connection, also one asked for that never connected. */
    public final void reset() {
        binder = null;
        serviceConnection = null;
        bound = false;
    }
}
