/*
 * Forwards ad listener events across a binder. Each method packs its arguments into a parcel from
 * obtainParcel and sends it through transactVoidAlt with a fixed transaction code. Only
 * onAdFailedToLoad and onAdResponse carry data.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import app.ads3.ParcelUtil;
import app.ads3.RemoteProxy;

public final class  AdListenerProxy extends RemoteProxy implements AdListener {

    public AdListenerProxy(IBinder paramIBinder) {
        super(paramIBinder, "com.google.android.gms.ads.internal.client.IAdListener", 0);
    }

    /**
     * The codes are 1 loaded, 2 failed, 3 swipe, 4 closed, 5 clicked, 6 opened, 7 impression and 8
     * response. The receiving side dispatches on these numbers, so changing one sends the event to
     * the wrong handler.
     */
    @Override
    public final void onAdClosed() {
        transactVoidAlt(obtainParcel(), 4);
    }

    @Override
    public final void onAdLoaded() {
        transactVoidAlt(obtainParcel(), 1);
    }

    @Override
    public final void onAdOpened() {
        transactVoidAlt(obtainParcel(), 6);
    }

    @Override
    public final void onAdImpression() {
        transactVoidAlt(obtainParcel(), 7);
    }

    @Override
    public final void onAdFailedToLoad(int paramInt) {
        Parcel localParcel = obtainParcel();
        // The int is the whole payload, and the receiver must read it back in the same position.
        localParcel.writeInt(paramInt);
        transactVoidAlt(localParcel, 2);
    }

    @Override
    public final void onAdClicked() {
        transactVoidAlt(obtainParcel(), 5);
    }

    @Override
    public final void onAdSwipe() {
        transactVoidAlt(obtainParcel(), 3);
    }

    @Override
    public final void onAdResponse(AdResponseParcel adResponseParcel) {
        Parcel localParcel = obtainParcel();
        ParcelUtil.writeParcelable(localParcel, adResponseParcel);
        transactVoidAlt(localParcel, 8);
    }
}
