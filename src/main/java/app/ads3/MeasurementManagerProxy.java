/*
 * Binder proxy for the remote measurement manager interface named in the constructor. register
 * writes the object wrapper and then the callback into an obtained parcel and sends it as
 * transaction 2.
 */
package app.ads3;

import android.os.IBinder;
import android.os.Parcel;

import app.dynamic.ObjectWrapper;

public final class MeasurementManagerProxy extends RemoteProxy
    implements MeasurementManager
{

    @Override
    public final void register(ObjectWrapper objectwrapper, MeasurementCallback measurementcallback)
    {
        // The write order must match what the remote side reads for transaction 2: wrapper first,
        // then callback.
        Parcel parcel = obtainParcel();
        ParcelUtil.write(parcel, objectwrapper);
        ParcelUtil.write(parcel, measurementcallback);
        transactVoidAlt(parcel, 2);
    }

    public MeasurementManagerProxy(IBinder ibinder)
    {
        super(ibinder, "com.google.android.gms.ads.measurement.IMeasurementManager", 0);
    }
}
