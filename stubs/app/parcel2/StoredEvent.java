// STAND-IN for Play services' signature check of the Play services package: Google's signing
// certificates are not held here, so no package counts as signed with them.
package app.parcel2;

import android.content.Context;
import android.content.pm.PackageInfo;

public final class StoredEvent {
    public static Context context;

    private StoredEvent() {
    }

    public static synchronized void init(Context context) {
        if (StoredEvent.context == null && context != null) {
            StoredEvent.context = context.getApplicationContext();
        }
    }

    /** Whether the package is signed with Google's release (true) or test (false) certificates. */
    public static boolean checkPackage(PackageInfo packageInfo, boolean release) {
        return false;
    }
}
