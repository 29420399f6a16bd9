/*
 * Pushes a progress Bundle to a remote extraction callback as a one-way Binder transaction with
 * code 3.
 */
package play.core.protocol;


import android.os.Bundle;
import android.os.IBinder;

public final class AssetPackExtractionCallbackProxy extends RemoteProxy {
    public final void sendProgress(Bundle progress) {
        var parcel = obtainParcel();
        // Unused read; it only makes sure CallSession is initialized.
        int flags = CallSession.flags;
        // Presence flag 1 precedes the Bundle contents, matching the receiver's read order.
        parcel.writeInt(1);
        progress.writeToParcel(parcel, 0);
        transact(parcel, 3);
    }

    public AssetPackExtractionCallbackProxy(IBinder binder) {
        super(binder, "com.google.android.play.core.assetpacks.protocol.IAssetPackExtractionServiceCallback");
    }
}
