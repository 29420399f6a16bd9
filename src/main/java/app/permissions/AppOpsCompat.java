package app.permissions;

import android.app.AppOpsManager;
import android.content.Context;

/**
 * App-op checks by uid, as API 29 and later need them.
 */
public final class AppOpsCompat {

    public static AppOpsManager getAppOpsManager(Context context) {
        return context.getSystemService(AppOpsManager.class);
    }

    public static int checkOpNoThrow(AppOpsManager manager, String op, int uid, String packageName) {
        return manager == null ? AppOpsManager.MODE_IGNORED : manager.checkOpNoThrow(op, uid, packageName);
    }

    public static String resolvePackageName(Context context) {
        return context.getOpPackageName();
    }
}
