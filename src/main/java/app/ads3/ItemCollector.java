/*
 * At construction, asks a remote interface for its name and items, keeping each item that converts
 * to a NativeAdImageInterface as a NativeAdImage. Remote errors are logged rather than thrown.
 */
package app.ads3;

import android.os.IBinder;
import android.os.RemoteException;

import java.util.ArrayList;

import app.layout.Settings2;

public final class ItemCollector extends Settings2.Options {
    public final ArrayList items = new ArrayList();

    public ItemCollector(RemoteInterface remoteInterface) {
        try {
            remoteInterface.getName();
        } catch (RemoteException e) {
            AdLog.errorWithThrowable("", e);
        }
        try {
            for (Object obj : remoteInterface.getItems()) {
                // Entries that are not binders, or for which asInterface returns null, are
                // skipped.
                NativeAdImageInterface create = obj instanceof IBinder ? RemoteImageStub.asInterface((IBinder) obj) : null;
                if (create != null) {
                    this.items.add(new NativeAdImage(create));
                }
            }
        } catch (RemoteException e2) {
            AdLog.errorWithThrowable("", e2);
        }
    }
}
