/*
 * Sends an update-info request to a remote service as a one-way Binder call with code 2.
 */
package play.core.protocol;


import android.os.Bundle;
import android.os.IBinder;

public final class AppUpdateServiceProxy extends RemoteProxy implements PreviewState {
    @Override
    public final void requestUpdateInfo(String packageName, Bundle arguments,
                                        app.credits.Messages listener) {
        var parcel = obtainParcel();
        parcel.writeString(packageName);
        // Unused read; it only makes sure CallSession is initialized.
        int flags = CallSession.flags;
        // The 1 flags a non-null Bundle ahead of its contents; passing null arguments throws
        // NullPointerException.
        parcel.writeInt(1);
        arguments.writeToParcel(parcel, 0);

        parcel.writeStrongBinder(listener);
        transact(parcel, 2);
    }

    public AppUpdateServiceProxy(IBinder binder) {
        super(binder, "com.google.android.play.core.appupdate.protocol.IAppUpdateService");
    }
}
