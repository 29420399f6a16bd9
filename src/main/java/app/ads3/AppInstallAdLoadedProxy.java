/*
 * Client-side binder proxy for a remote app-install-ad-loaded listener, which forwards each loaded
 * ad to the remote side as a binder interface.
 */
package app.ads3;

import android.os.IBinder;
import android.os.Parcel;

public final class AppInstallAdLoadedProxy extends RemoteProxy implements ResultInterface {
    public AppInstallAdLoadedProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.formats.client.IOnAppInstallAdLoadedListener", 0);
    }

    @Override
    public final void onResult(BinderInterface binderInterface) {
        // The parcel holds only the ad's interface binder; transaction code 1 delivers it through
        // transactVoidAlt.
        Parcel obtainParcel = obtainParcel();
        ParcelUtil.writeInterface(obtainParcel, binderInterface);
        transactVoidAlt(obtainParcel, 1);
    }
}
