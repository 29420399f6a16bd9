package app.ads3;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.dynamic.ObjectWrapper2;

public final class SignalGeneratorCreatorProxy extends RemoteProxy implements SignalGeneratorCreator {
    public SignalGeneratorCreatorProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.signals.ISignalGeneratorCreator", 0);
    }

    @Override
    public final IRemoteCallback newSignalGenerator(ObjectWrapper2 wrapper, AdapterCreator adapterCreator) {
        Parcel obtainParcel = obtainParcel();
        ParcelUtil.writeToParcel(obtainParcel, wrapper);
        ParcelUtil.writeToParcel(obtainParcel, adapterCreator);
        obtainParcel.writeInt(223104000);
        Parcel reply = transactAndReadParcelAlt(obtainParcel, 2);
        IBinder b = reply.readStrongBinder();
        IRemoteCallback remoteCallback;
        if (b != null) {
            // Prefer the in-process implementation, otherwise talk to the binder through a proxy.
            IInterface tail = b.queryLocalInterface("com.google.android.gms.ads.internal.signals.ISignalGenerator");
            remoteCallback = tail instanceof IRemoteCallback ? (IRemoteCallback) tail : new SignalGeneratorProxy(b);
        } else {
            remoteCallback = null;
        }
        reply.recycle();
        return remoteCallback;
    }
}
