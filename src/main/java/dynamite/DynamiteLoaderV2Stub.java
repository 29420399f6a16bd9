/*
 * Client-side binder proxy for the second version of the dynamite loader interface. Both methods
 * write two binders around a string and an int, then send the parcel and turn the reply into an
 * ObjectWrapper through DynamiteResults.fetch. The methods differ only in their transaction code,
 * 2 or 3.
 */
package dynamite;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.ads3.ParcelUtil;
import app.binder.ParcelProxy;
import app.coroutine.DynamiteResults;
import app.dynamic.ObjectWrapper;
import app.dynamic.ObjectWrapper2;

public final class DynamiteLoaderV2Stub extends ParcelProxy {

    public DynamiteLoaderV2Stub(final IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoaderV2");
    }

    public final ObjectWrapper loadModuleV2(ObjectWrapper2 objectWrapper2, String string, int module, ObjectWrapper2 objectWrapper3) throws RemoteException {
        final Parcel obtainParcel = this.obtainParcel();
        ParcelUtil.writeStrongBinder(obtainParcel, objectWrapper2);
        obtainParcel.writeString(string);
        obtainParcel.writeInt(module);
        ParcelUtil.writeStrongBinder(obtainParcel, objectWrapper3);
        // Code 2 selects this call on the remote side; the payload is binder, string, int, binder.
        return DynamiteResults.fetch(transact(obtainParcel, 2));
    }

    public final ObjectWrapper loadModuleFromDynamite(ObjectWrapper2 objectWrapper2, String string, int module, ObjectWrapper2 objectWrapper3) throws RemoteException {
        final Parcel obtainParcel = obtainParcel();
        ParcelUtil.writeStrongBinder(obtainParcel, objectWrapper2);
        obtainParcel.writeString(string);
        obtainParcel.writeInt(module);
        ParcelUtil.writeStrongBinder(obtainParcel, objectWrapper3);
        // The payload matches loadModuleV2, but code 3 routes it to a different remote method.
        return DynamiteResults.fetch(transact(obtainParcel, 3));
    }

}
