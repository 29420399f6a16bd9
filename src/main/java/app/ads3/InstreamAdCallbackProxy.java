/*
 * Forwards two calls to a remote callback binder. onConnected is sent as transaction 1 with an
 * empty parcel, and notifyStatus as transaction 2 carrying the status int.
 */
package app.ads3;

import android.os.IBinder;
import android.os.Parcel;

public final class InstreamAdCallbackProxy extends RemoteProxy implements ServiceCallback {
    public InstreamAdCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.instream.client.IInstreamAdCallback", 0);
    }

    @Override
    public final void onConnected() {
        transactVoidAlt(obtainParcel(), 1);
    }

    @Override
    public final void notifyStatus(int status) {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        obtainAndWriteInterfaceToken.writeInt(status);
        transactVoidAlt(obtainAndWriteInterfaceToken, 2);
    }
}
