/*
 * Checks whether this app holds UPDATE_DEVICE_STATS, returning the platform's granted (0) or
 * denied (-1) code.
 */
package app.proto;

import android.content.Context;

public final class PermissionChecker {
    public static int checkUpdateStatsPermission(Context context) {
        return context.checkSelfPermission("android.permission.UPDATE_DEVICE_STATS");
    }
}
