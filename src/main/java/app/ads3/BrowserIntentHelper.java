/*
 * Finds the activity the system would launch by default for an intent, and turns an intent into an
 * explicit one aimed at a chosen activity.
 */
package app.ads3;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.List;

import app.core.ServiceLocator;

/**
 * Helper class that resolves the default browser activity for an intent.
 */
public final class BrowserIntentHelper {
    public static final ResolveInfo getDefaultBrowserResolverForIntent(Intent intent, ArrayList arrayList, Context context) {
        ResolveInfo resolveInfo = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager == null) {
                return null;
            }
            List<ResolveInfo> queryIntentActivities = packageManager.queryIntentActivities(intent, 65536);
            ResolveInfo resolveActivity = packageManager.resolveActivity(intent, 65536);
            if (queryIntentActivities != null && resolveActivity != null) {
                for (int i = 0; i < queryIntentActivities.size(); i++) {
                    // The default resolution counts only if its activity class name also appears
                    // among the queried activities; otherwise the result stays null.
                    if (resolveActivity.activityInfo.name.equals(queryIntentActivities.get(i).activityInfo.name)) {
                        resolveInfo = resolveActivity;
                        break;
                    }
                }
            }
            // All queried candidates are appended to the caller's list whether or not a default
            // was found.
            arrayList.addAll(queryIntentActivities);
        } catch (Throwable th) {
            ServiceLocator.instance.adConfig.logError("OpenSystemBrowserHandler.getDefaultBrowserResolverForIntent", th);
        }
        return resolveInfo;
    }

    public static final Intent withResolvedActivity(Intent intent, ResolveInfo resolveInfo) {
        // Copies the intent so the caller's intent is left unchanged, then pins the copy to the
        // resolved activity's package and class.
        Intent explicitIntent = new Intent(intent);
        ActivityInfo activityInfo = resolveInfo.activityInfo;
        explicitIntent.setClassName(activityInfo.packageName, activityInfo.name);
        return explicitIntent;
    }
}
