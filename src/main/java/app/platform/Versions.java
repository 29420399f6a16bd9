package app.platform;

import android.os.Build;

/**
 * Checks of the platform release the app runs on.
 */
public final class Versions {
    private Versions() {
    }

    public static boolean isAtLeastN() {
        return Build.VERSION.SDK_INT >= 24;
    }

    public static boolean isAtLeastO() {
        return Build.VERSION.SDK_INT >= 26;
    }
}
