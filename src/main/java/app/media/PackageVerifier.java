/*
 * Wraps a Context's PackageManager for package and application lookups. It also reports whether
 * the current Binder caller is an instant app.
 */
package app.media;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;

import app.platform.Versions;

public final class PackageVerifier {
    public final Context context;

    public PackageVerifier(Context context) {
        this.context = context;
    }

    /**
     * The arguments come flags first and package name second, the reverse of PackageManager's
     * order. NameNotFoundException propagates to the caller.
     */
    public final ApplicationInfo getApplicationInfo2(int i, String string) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getApplicationInfo(string, i);
    }

    public final boolean isVerified() {
        // A call from this same process is answered by MediaUtils for this context. Other callers
        // are resolved by UID, which needs Android O or later; before O, or when the UID has no
        // name, the result is false.
        if (Binder.getCallingUid() == android.os.Process.myUid()) {
            return MediaUtils.isInstantApp(this.context);
        }
        if (Versions.isAtLeastO()) {
            String nameForUid = this.context.getPackageManager().getNameForUid(Binder.getCallingUid());
            if (nameForUid != null) {
                return this.context.getPackageManager().isInstantApp(nameForUid);
            }
        }
        return false;
    }

    public final PackageInfo getPackageInfo(int i, String string) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getPackageInfo(string, i);
    }
}
