/*
 * Client-side proxy that sends a Bundle to a remote bundle receiver. It writes the bundle as a
 * typed object and issues a void transaction with code 1.
 */
package app.proto;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import app.ads3.ParcelUtil;
import app.ads3.RemoteProxy;

public final class BundleReceiverProxy extends RemoteProxy implements ResultCallback {
    public BundleReceiverProxy(IBinder iBinder) {
        // The descriptor must match the one BundleReceiverStub attaches, or the remote
        // enforceInterface check fails.
        super(iBinder, "com.google.android.gms.measurement.api.internal.IBundleReceiver", 1);
    }

    @Override
    public final void deliverBundle(Bundle bundle) {
        Parcel obtainParcel = obtainParcel();
        ParcelUtil.writeTypedObject(obtainParcel, bundle);
        // Code 1 is the only code that BundleReceiverStub.dispatchTransaction decodes.
        transactVoid(obtainParcel, 1);
    }
}
