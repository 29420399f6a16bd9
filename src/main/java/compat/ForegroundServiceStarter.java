package compat;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * Starts a service as a foreground service where the system asks for it (API 26 on), else as a
 * plain one.
 */
public final class ForegroundServiceStarter {
    public static void start(Context context, Intent intent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }
}
