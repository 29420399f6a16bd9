/*
 * Server-side Binder base that checks incoming calls and hands them to dispatchTransaction by
 * code.
 */
package play.core.protocol;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class ServiceStub extends Binder implements IInterface {
    public ServiceStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above the user range go to Binder first; the rest must carry this interface's token.
        if (code > 0xFFFFFF) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // enforceInterface reads the token written by the proxy's obtainParcel and throws
            // SecurityException when it does not match this stub's descriptor.
            data.enforceInterface(getInterfaceDescriptor());
        }
        // Only the code and data reach dispatchTransaction; reply and flags are not passed on.
        return dispatchTransaction(code, data);
    }

    public boolean dispatchTransaction(int code, Parcel data) {
        throw null;
    }
}
