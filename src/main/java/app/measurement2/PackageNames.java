/*
 * Finds the package that owns a known string resource, falling back to the context's own package
 * name when that resource cannot be found.
 */
package app.measurement2;

import android.content.Context;
import android.content.res.Resources;

import com.pellenor.wifiapp.R;

public final class PackageNames {
    public static String resolvePackageName(Context context) {
        try {
            return context.getResources().getResourcePackageName(
                    R.string.common_google_play_services_unknown_issue);
        } catch (Resources.NotFoundException e) {
            return context.getPackageName();

        }
    }
}
