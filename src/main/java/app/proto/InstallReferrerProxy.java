/*
 * Binder client proxy for a remote install-referrer interface: it sends one Bundle as transaction
 * code 1 and returns the Bundle in the reply.
 */
package app.proto;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import app.ads3.ParcelUtil;
import app.ads3.RemoteProxy;

public final class InstallReferrerProxy extends RemoteProxy implements BundleService {
    public InstallReferrerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService", 1);
    }

    @Override
    public final Bundle handleBundle(Bundle bundle) {
        Parcel obtainParcel = obtainParcel();
        ParcelUtil.writeParcelable(obtainParcel, bundle);
        Parcel transactAndReadParcel = transactAndReadParcel(obtainParcel, 1);
        Bundle bundle2 = (Bundle) ParcelUtil.readParcelable(transactAndReadParcel, Bundle.CREATOR);
        // The reply parcel is recycled only after the Bundle has been read out of it.
        transactAndReadParcel.recycle();
        return bundle2;
    }
}
