/*
 * Binder proxy for a remote listener under the given interface descriptor; onOverlayEvent writes
 * the event into a parcel and sends it as transaction code 1.
 */
package app.ads3;

import android.os.IBinder;
import android.os.Parcel;

public final class RenderedAdLoadedProxy extends RemoteProxy implements OverlayCallback {
    public RenderedAdLoadedProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.customrenderedad.client.IOnCustomRenderedAdLoadedListener", 0);
    }

    @Override
    public final void onOverlayEvent(OverlayEvent overlayEvent) {
        Parcel obtainParcel = obtainParcel();
        ParcelUtil.writeParcelable(obtainParcel, overlayEvent);
        transactVoidAlt(obtainParcel, 1);
    }
}
