/*
 * Client proxy that sends onMuteThisAd across the binder as transaction code 1. Nothing is written
 * beyond what obtainParcel prepares.
 */
package ads.client;

import android.os.IBinder;
import android.os.RemoteException;

import app.ads3.RemoteProxy;

public final class MuteThisAdListenerProxy extends RemoteProxy implements MuteThisAdListener {

    public MuteThisAdListenerProxy(IBinder paramIBinder) {
        super(paramIBinder, "com.google.android.gms.ads.internal.client.IMuteThisAdListener", 0);
    }

    @Override
    public final void onMuteThisAd() throws RemoteException {
        transactVoidAlt(obtainParcel(), 1);
    }
}
