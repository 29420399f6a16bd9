package app.signin.auth;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Proxy for a service broker that lives in another process; each call is one binder transaction.
 */
public final class EntryTimes implements GmsServiceBroker {
    public final IBinder remote;

    public EntryTimes(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    /**
     * Transaction 46 carries the callbacks binder and the request, written behind a presence flag.
     */
    @Override
    public final void getService(ResultHolder callbacks, Config2 request) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.google.android.gms.common.internal.IGmsServiceBroker");
            data.writeStrongBinder(callbacks);
            if (request != null) {
                data.writeInt(1);
                request.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            remote.transact(46, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
