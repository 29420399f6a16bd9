package app.ads3;

import android.content.Context;
import android.os.Process;

/** Permission checks for the calling process. */
public final class PermissionUtils {
    private PermissionUtils() {}

    /** Returns PackageManager.PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1). */
    public static int checkPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
