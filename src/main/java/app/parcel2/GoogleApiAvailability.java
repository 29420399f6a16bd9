package app.parcel2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Play services availability, and the intent that lets the user fix an error.
 */
public class GoogleApiAvailability extends ApiAvailability {
    public static final Object LOCK = new Object();
    public static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

    public int isGooglePlayServicesAvailable(Context context) {
        return isGooglePlayServicesAvailable(context, GMS_VERSION_CODE);
    }

    /**
     * For a missing or outdated Play services, its store page; for a disabled one, its app
     * settings; otherwise null.
     */
    public Intent getErrorResolutionIntent(int errorCode, Context context, String trackingSource) {
        switch (errorCode) {
            case 1:
            case 2:
                return new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + GMS_PACKAGE)).setPackage("com.android.vending")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            case 3:
                return new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                        Uri.fromParts("package", GMS_PACKAGE, null));
            default:
                return null;
        }
    }
}
