package app.ads3;

import android.util.Log;

/** The media code's log. */
public final class Id3Log {
    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
