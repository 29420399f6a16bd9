package app.ads3;

import android.util.Log;

/** Logging for the media player's helpers. */
public final class Logs {
    public static void warn(String tag, String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }

    public static void error(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
