/*
 * Sends full-screen content events across a binder, one transaction code per event: failed-to-show
 * 1, showed 2, dismissed 3, impression 4, clicked 5. Only onAdFailedToShow writes a payload.
 * FullScreenCallbackStub reads these same codes on the receiving side.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import app.ads3.ParcelUtil;
import app.ads3.RemoteProxy;

public final class FullScreenCallbackProxy extends RemoteProxy implements CorrelatorListener {
    public FullScreenCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IFullScreenContentCallback", 0);
    }

    @Override
    public final void onAdClicked() {
        Parcel parcel = this.obtainParcel();
        transactVoidAlt(parcel,5);
    }

    @Override
    public final void onAdDismissed() {
        Parcel parcel = this.obtainParcel();
        transactVoidAlt(parcel,3);
    }

    @Override
    public final void onAdFailedToShow(AdResponseParcel listener) {
        Parcel parcel = this.obtainParcel();
        // The error parcelable is written before the transaction so that the stub's code 1 can
        // read it back.
        ParcelUtil.writeParcelable(parcel, listener);
        transactVoidAlt(parcel,1);
    }

    @Override
    public final void onAdImpression() {
        Parcel parcel = this.obtainParcel();
        transactVoidAlt(parcel,4);
    }

    @Override
    public final void onAdShowed() {
        Parcel parcel = this.obtainParcel();
        transactVoidAlt(parcel,2);
    }
}
