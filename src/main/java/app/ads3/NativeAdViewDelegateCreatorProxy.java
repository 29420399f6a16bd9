/*
 * Client-side binder proxy that asks a remote creator for a native ad view delegate, sending three
 * wrapped objects and returning the delegate's binder.
 */
package app.ads3;

import android.os.IBinder;
import android.os.Parcel;

import app.dynamic.ObjectWrapper;

public final class NativeAdViewDelegateCreatorProxy extends RemoteProxy implements NativeAdViewDelegateCreator2 {
    public NativeAdViewDelegateCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegateCreator", 0);
    }

    @Override // app.ads3.NativeAdViewDelegateCreator2
    public final IBinder createNativeAdViewDelegate(ObjectWrapper objectWrapper, ObjectWrapper objectWrapper2, ObjectWrapper objectWrapper3) {
        Parcel parcelObtainParcel = obtainParcel();
        // The arguments are written in a fixed order that the remote side reads back, followed by
        // one int.
        ParcelUtil.writeStrongInterface(parcelObtainParcel, objectWrapper);
        ParcelUtil.writeStrongInterface(parcelObtainParcel, objectWrapper2);
        ParcelUtil.writeStrongInterface(parcelObtainParcel, objectWrapper3);
        // The trailing int is part of this call's wire format.
        parcelObtainParcel.writeInt(223104000);
        // Transaction code 1; the delegate binder is read from the reply before the parcel is
        // recycled.
        Parcel parcelTransactAndReadParcelAlt = transactAndReadParcelAlt(parcelObtainParcel, 1);
        IBinder strongBinder = parcelTransactAndReadParcelAlt.readStrongBinder();
        parcelTransactAndReadParcelAlt.recycle();
        return strongBinder;
    }
}
