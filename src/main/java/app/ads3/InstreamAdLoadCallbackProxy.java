/*
 * Sends load callbacks across a Binder to a remote listener, writing each argument into a parcel
 * and issuing transaction code 1 for an added ad, 2 for an error code and 3 for a response parcel.
 */
package app.ads3;

import android.os.IBinder;
import android.os.Parcel;

public final class InstreamAdLoadCallbackProxy extends RemoteProxy implements IAdapterCallback {
    public InstreamAdLoadCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.instream.client.IInstreamAdLoadCallback", 0);
    }

    @Override
    public final void onError(int i) {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeInt(i);
        // These codes must match the ones the receiving side dispatches on.
        transactVoidAlt(obtainParcel, 2);
    }

    @Override
    public final void onListenerAdded(IInstreamAd ad) {
        Parcel obtainParcel = obtainParcel();
        ParcelUtil.writeBinder(obtainParcel, ad);
        transactVoidAlt(obtainParcel, 1);
    }

    @Override
    public final void onResult(ads.client.AdResponseParcel adResponseParcel) {
        Parcel obtainParcel = obtainParcel();
        ParcelUtil.writeParcelable(obtainParcel, adResponseParcel);
        transactVoidAlt(obtainParcel, 3);
    }
}
