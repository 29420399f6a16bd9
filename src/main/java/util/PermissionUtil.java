package util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;

import java.util.List;

/**
 * Runtime permission checks and requests. Requests use code 123, which MainActivity handles.
 */
public final class PermissionUtil {

    public static boolean hasPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED;
    }

    public static void requestPermissions(Activity activity, List<String> permissions) {
        activity.requestPermissions(permissions.toArray(new String[0]), 123);
    }

    public static void request(Activity activity, List<String> permissions) {
        requestPermissions(activity, permissions);
    }
}
