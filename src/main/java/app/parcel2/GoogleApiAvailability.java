package app.parcel2;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.pellenor.wifiapp.R;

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

    /** Tells the user of the error in a notification whose tap starts the given resolution. */
    public void showErrorNotification(Context context, int errorCode, PendingIntent resolution) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        CharSequence appName = context.getApplicationInfo().loadLabel(context.getPackageManager());
        Notification.Builder builder = new Notification.Builder(context)
                .setSmallIcon(android.R.drawable.stat_sys_warning)
                .setContentTitle(context.getString(R.string.common_google_play_services_unknown_issue, appName))
                .setContentIntent(resolution)
                .setAutoCancel(true);
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(GMS_PACKAGE, appName, NotificationManager.IMPORTANCE_DEFAULT));
            builder.setChannelId(GMS_PACKAGE);
        }
        manager.notify(errorCode, builder.build());
    }
}
