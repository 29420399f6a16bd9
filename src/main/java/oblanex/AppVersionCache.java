/*
 * Reads the app's own version code from the package manager on first use and caches it. Later
 * calls return the cached value under the object's lock.
 */
package oblanex;

import android.content.Context;
import android.content.pm.PackageManager;

import play.core.protocol.PlayLogger;

public final class AppVersionCache {
    public static final PlayLogger LOGGER = new PlayLogger("PackageStateCache");

    /**
     * A value of -1 means the code has not been read yet. A failed lookup leaves it at -1, so the
     * next call tries again.
     */
    public int versionCode = -1;

    public final Context context;

    public AppVersionCache(Context context) {
        this.context = context;
    }

    public final synchronized int getVersionCode() {
        if (this.versionCode == -1) {
            try {
                String packageName = this.context.getPackageName();
                this.versionCode = this.context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
            } catch (PackageManager.NameNotFoundException unused) {
                // On failure the method returns -1.
                LOGGER.error("The current version of the app could not be retrieved");
            }
        }
        return this.versionCode;
    }
}
