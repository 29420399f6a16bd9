/*
 * Server-side stub for bundle receiver calls that decodes transaction code 1 into a deliverBundle
 * call.
 */
package app.proto;

import android.os.Bundle;
import android.os.Parcel;

import app.ads3.ParcelUtil;

public abstract class BundleReceiverStub extends BinderStub implements ResultCallback {
    public BundleReceiverStub() {
        super("com.google.android.gms.measurement.api.internal.IBundleReceiver");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2) {
        // Returning false for any other code reports the transaction as unhandled.
        if (i != 1) {
            return false;
        }
        Bundle bundle = (Bundle) ParcelUtil.readTypedObject(parcel, Bundle.CREATOR);
        // Rejects the call if bytes remain after the bundle, so the parcel layout must match the
        // proxy exactly.
        ParcelUtil.enforceNoDataAvail(parcel);
        ((BundleFuture) this).deliverBundle(bundle);
        parcel2.writeNoException();
        return true;
    }
}
