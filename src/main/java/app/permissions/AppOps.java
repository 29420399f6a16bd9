package app.permissions;

import android.app.AppOpsManager;
import android.content.Context;

/**
 * App-op lookups for runtime permissions.
 */
public final class AppOps {

    public static String permissionToOp(String permission) {
        return AppOpsManager.permissionToOp(permission);
    }

    public static <T> T getService(Context context, Class<T> serviceClass) {
        return context.getSystemService(serviceClass);
    }

    /** The op's mode for the package, noted as used on its behalf. */
    public static int checkOp(AppOpsManager manager, String op, String packageName) {
        return manager.noteProxyOpNoThrow(op, packageName);
    }
}
