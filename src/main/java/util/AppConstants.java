package util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * App-wide constants: the log tag and the day key under which daily counters are cached.
 */
public final class AppConstants {
    public static final String TAG = "WifiCall";
    public static final int VALUE = 0;

    public static String getTag() {
        return TAG;
    }

    public static String getLogTag() {
        return TAG;
    }

    public static String logTag() {
        return TAG;
    }

    public static String tag() {
        return TAG;
    }

    /** The local calendar day of the given time, such as "2024-05-31". */
    public static String formatDate(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(millis));
    }

    public static String dateKey(long millis) {
        return formatDate(millis);
    }

    /** A call duration in seconds as "mm:ss", or "h:mm:ss" from one hour on. */
    public static String formatDuration(long seconds) {
        if (seconds >= 3600) {
            return String.format(Locale.US, "%d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
        }
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
