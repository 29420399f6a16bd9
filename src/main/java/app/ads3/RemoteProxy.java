/*
 * Binder client helper that writes the interface token into outgoing parcels and sends
 * transactions to a remote binder. Every transact method recycles the request parcel it is given,
 * whether or not the call succeeds. The two-way variants read back any exception the remote side
 * wrote, and the methods that return a reply hand that parcel to the caller, who must recycle it.
 */
package app.ads3;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxy implements IInterface {
    public final int kind;
    public final IBinder remote;
    public final String descriptor;

    public RemoteProxy(IBinder iBinder, String str, int i) {
        this.kind = i;
        this.remote = iBinder;
        this.descriptor = str;
    }

    @Override
    public final IBinder asBinder() {
        switch (this.kind) {
            case 0:
                return this.remote;
            default:
                return this.remote;
        }
    }

    /**
     * Callers fill the returned parcel after the token and pass it to a transact method, which
     * takes ownership of it.
     */
    public final Parcel obtainParcel() {
        switch (this.kind) {
            case 0: {
                Parcel obtain = Parcel.obtain();
                obtain.writeInterfaceToken(this.descriptor);
                return obtain;
            }
            default: {
                Parcel obtain = Parcel.obtain();
                obtain.writeInterfaceToken(this.descriptor);
                return obtain;
            }
        }
    }

    public final void transactVoid(Parcel parcel, int i) {
        try {
            Parcel obtain = Parcel.obtain();
            try {
                // Flag 0 makes a blocking call that waits for the reply.
                this.remote.transact(i, parcel, obtain, 0);
                // Turns an exception written by the remote side into an exception thrown here.
                obtain.readException();
            } finally {
                parcel.recycle();
                obtain.recycle();
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public final void transactVoidAlt(Parcel parcel, int i) {
        try {
            Parcel obtain = Parcel.obtain();
            try {
                this.remote.transact(i, parcel, obtain, 0);
                obtain.readException();
            } finally {
                parcel.recycle();
                obtain.recycle();
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public final void transactOneway(Parcel parcel, int i) throws RemoteException {
        try {
            // Flag 1 is FLAG_ONEWAY: the call returns without waiting, and no reply parcel is
            // used.
            this.remote.transact(i, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    public final Parcel transactAndReadParcel(Parcel parcel, int i) {
        try {
            Parcel obtain = Parcel.obtain();
            try {
                this.remote.transact(i, parcel, obtain, 0);
                obtain.readException();
            } catch (RuntimeException | RemoteException e) {
                // On failure the reply is recycled before rethrowing; on success it is returned
                // unrecycled for the caller to read.
                obtain.recycle();
                throw e;
            } finally {
                parcel.recycle();
            }
            return obtain;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public final Parcel transactAndReadParcelAlt(Parcel parcel, int i) {
        try {
            Parcel obtain = Parcel.obtain();
            try {
                this.remote.transact(i, parcel, obtain, 0);
                obtain.readException();
            } catch (RuntimeException | RemoteException e) {
                obtain.recycle();
                throw e;
            } finally {
                parcel.recycle();
            }
            return obtain;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked at runtime, so the original exception is thrown unchanged;
        // the declared return type only lets callers write throw rethrow(th).
        throw (T) thrown;
    }
}
