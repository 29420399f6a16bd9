package t4;

import android.os.IBinder;

/**
 * Names the class that builds a remote object in the services' process and turns the binder it
 * hands back into the local interface.
 */
public abstract class RemoteObjectCreator {
    public final String className;

    public RemoteObjectCreator(String className) {
        this.className = className;
    }

    public abstract Object asInterface(IBinder binder);
}
