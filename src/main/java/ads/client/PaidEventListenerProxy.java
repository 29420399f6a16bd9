/*
 * Sends paid-event notifications across a Binder. It writes the AdValue into a parcel and makes
 * transaction 1 to the remote IOnPaidEventListener interface, so the event is delivered in the
 * other process.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import app.ads3.ParcelUtil;
import app.ads3.RemoteProxy;

public final class PaidEventListenerProxy extends RemoteProxy implements OnPaidEventListener {
    public PaidEventListenerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IOnPaidEventListener", 0);
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        Parcel obtainParcel = obtainParcel();
        ParcelUtil.writeParcelable(obtainParcel, adValue);
        transactVoidAlt(obtainParcel, 1);
    }
}
