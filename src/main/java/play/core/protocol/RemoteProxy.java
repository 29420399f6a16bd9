/*
 * Base for client-side Binder proxies: obtainParcel starts a parcel with the interface token,
 * subclasses write arguments, and transact sends it one-way and recycles it.
 */
package play.core.protocol;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public class RemoteProxy implements IInterface {
    public final IBinder binder;
    public final String descriptor;

    public RemoteProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }

    public final void transact(Parcel data, int code) {
        try {
            try {
                // One-way flag with a null reply parcel: the call returns without waiting, and no
                // result or remote exception comes back.
                binder.transact(code, data, null, IBinder.FLAG_ONEWAY);
            } finally {
                // Recycled even if the call throws, so callers must not touch the parcel after
                // transact.
                data.recycle();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final Parcel obtainParcel() {
        var data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    // Rethrows a checked exception such as RemoteException without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
