package app.ads3;

import android.util.Log;

/**
 * Logs a failed ad operation with its error code.
 */
public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static void log(int errorCode, String source, Throwable error) {
        Log.w("Ads", source + " failed with error code " + errorCode, error);
    }
}
