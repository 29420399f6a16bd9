/*
 * Binder proxy for the signal-generator interface. Its one call, dispatch, sends a wrapped object,
 * a signal request and a callback under transaction code 1 and reads no reply.
 */
package app.ads3;

import android.os.IBinder;
import android.os.Parcel;

import app.dynamic.ObjectWrapper;

public final class SignalGeneratorProxy extends RemoteProxy implements IRemoteCallback {

    public SignalGeneratorProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.signals.ISignalGenerator", 0);
    }

    @Override
    public final void dispatch(ObjectWrapper objectWrapper, SignalRequest signalRequest,
                               IServiceCallback serviceCallback) {

        Parcel parcel = obtainParcel();

        // The write order must stay wrapper, request, callback, because the parcel carries only
        // values in sequence.
        ParcelUtil.writeValue(parcel, objectWrapper);

        ParcelUtil.writeParcelable(parcel, signalRequest);

        ParcelUtil.writeValue(parcel, serviceCallback);

        transactVoidAlt(parcel, 1);
    }
}
