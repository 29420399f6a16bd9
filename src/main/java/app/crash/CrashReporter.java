package app.crash;

import android.content.Context;
import android.util.Log;

/**
 * Reports an error that a caller caught and goes on from.
 */
public final class CrashReporter {
    private CrashReporter() {
    }

    public static boolean report(Context context, Throwable throwable) {
        Log.e("CrashReporter", "Error reported by " + (context == null ? "unknown" : context.getPackageName()), throwable);
        return true;
    }
}
