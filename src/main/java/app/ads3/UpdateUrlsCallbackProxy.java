/*
 * Client proxy that forwards callback results to a remote binder: onItems sends a typed list as
 * transaction 1 and onFailure sends a message as transaction 2, each written into a parcel from
 * obtainParcel and sent through transactVoidAlt.
 */
package app.ads3;

import android.os.IBinder;
import android.os.Parcel;

import java.util.List;

public final class UpdateUrlsCallbackProxy extends RemoteProxy implements ResultCallback {
    public UpdateUrlsCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.query.IUpdateUrlsCallback", 0);
    }

    @Override
    public final void onItems(List list) {
        Parcel parcel = obtainParcel();
        parcel.writeTypedList(list);
        transactVoidAlt(parcel, 1);
    }

    @Override
    public final void onFailure(String message) {
        Parcel parcel = obtainParcel();
        parcel.writeString(message);
        transactVoidAlt(parcel, 2);
    }
}
