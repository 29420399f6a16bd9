package app.parcel2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Whether Google Play services can serve this app: 0 when it is installed, enabled and at least
 * the required version; 1 when missing, 2 when too old, 3 when disabled.
 */
public class ApiAvailability {
    public static final int GMS_VERSION_CODE = 12451000;
    public static final String GMS_PACKAGE = "com.google.android.gms";
    public static final ApiAvailability INSTANCE = new ApiAvailability();
    public static final ApiAvailability instance = INSTANCE;

    /** The version of Play services this code works with. */
    public static int getApiVersion(Context context) {
        return GMS_VERSION_CODE;
    }

    /** The installed Play services version code, or -1 when it isn't installed. */
    public static long getApkVersion(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(GMS_PACKAGE, 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return -1;
        }
    }

    public int isGooglePlayServicesAvailable(Context context, int minApkVersion) {
        PackageInfo info;
        try {
            info = context.getPackageManager().getPackageInfo(GMS_PACKAGE, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
        if (info.versionCode < minApkVersion) {
            return 2;
        }
        ApplicationInfo applicationInfo = info.applicationInfo;
        if (applicationInfo != null && !applicationInfo.enabled) {
            return 3;
        }
        return 0;
    }

    public int getAvailabilityForVersion(Context context, int minApkVersion) {
        return isGooglePlayServicesAvailable(context, minApkVersion);
    }

    public int getStatusCode(Context context, int minApkVersion) {
        return isGooglePlayServicesAvailable(context, minApkVersion);
    }

    public int checkStatus(Context context, int minApkVersion) {
        return isGooglePlayServicesAvailable(context, minApkVersion);
    }
}
