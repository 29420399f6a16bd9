/*
 * Client-side binder proxy for the dynamite loader interface. Each method fills a Parcel from the
 * base class with its arguments, sends it under a fixed transaction code, and passes the reply to
 * DynamiteResults.fetch to get an ObjectWrapper. The remote side reads arguments by position, so
 * both write order and code must match what it expects. Any RemoteException propagates to the
 * caller.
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

public final class DynamiteLoaderStub extends ParcelProxy {

    public DynamiteLoaderStub(final IBinder iBinder) {
        // This descriptor names the remote interface the transactions target and must match it
        // exactly.
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoader");
    }

    /**
     * Sent as transaction 2, in the order binder, string, int.
     */
    public final ObjectWrapper loadModule(ObjectWrapper2 objectWrapper2, String string, int module) throws RemoteException {
        final Parcel obtainParcel = obtainParcel();
        ParcelUtil.writeStrongBinder(obtainParcel, objectWrapper2);
        obtainParcel.writeString(string);
        obtainParcel.writeInt(module);
        return DynamiteResults.fetch(transact(obtainParcel, 2));
    }

    /**
     * Sent as transaction 4, with the same argument layout as loadModule.
     */
    public final ObjectWrapper createModuleContext(ObjectWrapper2 objectWrapper, String moduleName, int actualVersion) throws RemoteException {
        final Parcel obtainParcel = obtainParcel();
        ParcelUtil.writeStrongBinder(obtainParcel, objectWrapper);
        obtainParcel.writeString(moduleName);
        obtainParcel.writeInt(actualVersion);
        return DynamiteResults.fetch(transact(obtainParcel, 4));
    }

    /**
     * Transaction 8 adds a second binder after the int.
     */
    public final ObjectWrapper createModuleWithCallback(ObjectWrapper2 objectWrapper2, String string, int module, ObjectWrapper2 objectWrapper3) throws RemoteException {
        final Parcel obtainParcel = obtainParcel();
        ParcelUtil.writeStrongBinder(obtainParcel, objectWrapper2);
        obtainParcel.writeString(string);
        obtainParcel.writeInt(module);
        ParcelUtil.writeStrongBinder(obtainParcel, objectWrapper3);
        return DynamiteResults.fetch(transact(obtainParcel, 8));
    }

    /**
     * Transaction 7 carries a flag and a long instead of an int version.
     */
    public final ObjectWrapper loadModuleWithFlags(ObjectWrapper2 objectWrapper2, String string, boolean z2, long module) throws RemoteException {
        final Parcel obtainParcel = obtainParcel();
        ParcelUtil.writeStrongBinder(obtainParcel, objectWrapper2);
        obtainParcel.writeString(string);
        // The flag goes as an int, 1 for true and 0 for false, so the receiver must read an int
        // here.
        obtainParcel.writeInt(z2 ? 1 : 0);
        obtainParcel.writeLong(module);
        return DynamiteResults.fetch(transact(obtainParcel, 7));
    }

}
