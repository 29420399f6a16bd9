package app.binder;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Base of a proxy for a remote binder interface: the binder and the interface descriptor that
 * every transaction starts with.
 */
public class ClientStub implements IInterface {
    public final IBinder binder;
    public final String descriptor;

    public ClientStub(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
