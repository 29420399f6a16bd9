package app.ads3;

import android.util.Log;

import java.util.Locale;

/** The log of the disk cache: messages are formatted from a format string and its arguments. */
public final class CacheLogger {
    public static final String TAG = "DiskBasedCache";
    public static final boolean VERBOSE = Log.isLoggable(TAG, Log.VERBOSE);

    private CacheLogger() {
    }

    public static void log(String format, Object... args) {
        Log.d(TAG, String.format(Locale.US, format, args));
    }

    public static void debug(String format, Object... args) {
        Log.v(TAG, String.format(Locale.US, format, args));
    }

    public static void error(String format, Object... args) {
        Log.e(TAG, String.format(Locale.US, format, args));
    }
}
