package x9;

import android.util.Log;

/** The open measurement library's log: errors go to logcat under "OMIDLIB". */
public final class OmidLogger {
    public static void error(String message, Throwable error) {
        Log.e("OMIDLIB", message, error);
    }
}
