/*
 * Base for Binder stubs that attaches the stub as its own interface under the given descriptor.
 * Incoming transactions pass through onTransact, which either checks the interface token or lets
 * Binder handle system codes first. Anything not consumed goes to dispatchTransaction, which
 * subclasses override to decode their own calls.
 */
package app.proto;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderStub extends Binder implements IInterface {
    public BinderStub(String str) {
        attachInterface(this, str);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    public boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2) {
        throw null;
    }

    @Override
    public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Codes above the user transaction range are offered to Binder first.
        if (i <= 16777215) {
            // Throws if the caller's interface token does not match this stub's descriptor, so
            // parcels written for another interface are rejected before any payload is read.
            parcel.enforceInterface(getInterfaceDescriptor());
        } else if (super.onTransact(i, parcel, parcel2, i2)) {
            return true;
        }
        return dispatchTransaction(i, parcel, parcel2);
    }
}
