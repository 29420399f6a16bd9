/*
 * Binder proxy for the adapter initialization callback: each status string is written to a parcel
 * from the base class and sent as transaction code 3.
 */
package app.ads3;

import android.os.IBinder;
import android.os.Parcel;

public final class AdapterInitCallbackProxy extends RemoteProxy implements AdapterInitCallback {
    public AdapterInitCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.initialization.IAdapterInitializationCallback", 0);
    }

    @Override
    public final void onAdapterStatus(String str) {
        Parcel parcel = obtainParcel();
        parcel.writeString(str);
        transactVoidAlt(parcel, 3);
    }
}
