package util;

import android.util.Log;

/**
 * Debug output of the requests and replies exchanged with the backend.
 */
public final class DebugLog {

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void report(String tag, String message) {
        Log.w(tag, message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }
}
