package app.util;

import android.os.Looper;

/**
 * Tells whether the caller runs on the main thread.
 */
public final class ThreadUtils {
    private ThreadUtils() {
    }

    public static boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }
}
