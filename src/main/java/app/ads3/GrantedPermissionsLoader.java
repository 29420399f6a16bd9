/*
 * Builds the list of permission names that the app's own package requested and now holds as
 * granted, using a context resolved from the shared ServiceState.
 */
package app.ads3;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.media.VerifierProvider;

public final class GrantedPermissionsLoader implements Callable {

    public final ServiceState holder;

    public GrantedPermissionsLoader(ServiceState holder) {
        this.holder = holder;
    }

    @Override
    public final Object call() {
        Context context = ContextUtils.resolve(holder.appContext);
        ArrayList granted = new ArrayList();

        PackageInfo packageInfo;
        // An unknown package or null permission arrays yield an empty list instead of an error.
        try {
            packageInfo = VerifierProvider.getVerifier(context).getPackageInfo(4096, context.getApplicationInfo().packageName);
        } catch (PackageManager.NameNotFoundException e) {
            return granted;
        }
        int index;
        if (packageInfo.requestedPermissions == null || packageInfo.requestedPermissionsFlags == null) {
            return granted;
        }
        for (index = 0; index < packageInfo.requestedPermissions.length; index = index + 1) {
            int flags = packageInfo.requestedPermissionsFlags[index];
            // Bit value 2 in each entry's flags counts as granted; the flags array is indexed
            // alongside the names, so it must be at least as long.
            boolean isGranted = (flags & 2) != 0;
            if (isGranted) {
                granted.add(packageInfo.requestedPermissions[index]);
            }
        }
        return granted;
    }
}
