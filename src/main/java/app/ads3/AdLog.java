/*
 * Logs ad messages to the Android log under the tag "Ads" at debug, info, warn and error priority.
 * Warn and error always pass the level check, while lower priorities depend on the "Ads" tag's
 * configured level. Messages over 4000 characters are broken into pieces by a shared splitter. The
 * first piece goes out under "Ads" and every later piece under "Ads-cont".
 */
package app.ads3;

import android.util.Log;

import java.util.Iterator;

public class AdLog {
    /**
     * Shared by all four plain-text log methods to turn one long message into an ordered sequence
     * of pieces.
     */
    public static final ServiceWrapper splitter = new ServiceWrapper(new LineLimiter(0));

    /**
     * Priorities 5 and up (WARN, ERROR in android.util.Log) skip the tag check entirely. For
     * example, isLoggable(3) is true only when the "Ads" tag is enabled for DEBUG, while
     * isLoggable(6) is always true.
     */
    public static boolean isLoggable(int tag) {
        return tag >= 5 || Log.isLoggable("Ads", tag);
    }

    public static void error(String tag) {
        if (isLoggable(6)) {
            // A 9000-character message is split and written as several entries, with continuations
            // marked "Ads-cont". A null or short message is written as one entry.
            if (tag != null && tag.length() > 4000) {
                Iterator<String> splitted = splitter.iterate(tag);
                boolean firstLine = true;
                while (splitted.hasNext()) {
                    String str = splitted.next();
                    if (firstLine) {
                        Log.e("Ads", str);
                    } else {
                        Log.e("Ads-cont", str);
                    }
                    firstLine = false;
                }
                return;
            }
            Log.e("Ads", tag);
        }
    }

    public static void warn(String tag) {
        if (isLoggable(5)) {
            if (tag != null && tag.length() > 4000) {
                Iterator<String> splitted = splitter.iterate(tag);
                boolean firstLine = true;
                while (splitted.hasNext()) {
                    String str = splitted.next();
                    if (firstLine) {
                        Log.w("Ads", str);
                    } else {
                        Log.w("Ads-cont", str);
                    }
                    firstLine = false;
                }
                return;
            }
            Log.w("Ads", tag);
        }
    }

    public static void info(String tag) {
        if (isLoggable(4)) {
            if (tag != null && tag.length() > 4000) {
                Iterator<String> splitted = splitter.iterate(tag);
                boolean firstLine = true;
                while (splitted.hasNext()) {
                    String str = splitted.next();
                    if (firstLine) {
                        Log.i("Ads", str);
                    } else {
                        Log.i("Ads-cont", str);
                    }
                    firstLine = false;
                }
                return;
            }
            Log.i("Ads", tag);
        }
    }

    public static void debug(String tag) {
        if (isLoggable(3)) {
            // Unlike the other three levels, there is no null check here, so a null message fails
            // at length() once debug logging is enabled.
            if (tag.length() > 4000) {
                Iterator<String> lines = splitter.iterate(tag);
                boolean firstLine = true;
                while (lines.hasNext()) {
                    String str = lines.next();
                    if (firstLine) {
                        Log.d("Ads", str);
                    } else {
                        Log.d("Ads-cont", str);
                    }
                    firstLine = false;
                }
                return;
            }
            Log.d("Ads", tag);
        }
    }

    public static void errorWithThrowable(String tag, Throwable error) {
        if (isLoggable(6)) {
            Log.e("Ads", tag, error);
        }
    }

    public static void warnWithThrowable(String tag, Throwable error) {
        if (isLoggable(5)) {
            Log.w("Ads", tag, error);
        }
    }

    public static String withCallerLine(String tag) {
        StackTraceElement[] stackTraceElements = Thread.currentThread().getStackTrace();
        int n = stackTraceElements.length;
        if (n >= 4) {
            StackTraceElement callerStackEl = stackTraceElements[3];
            int lineNum = callerStackEl.getLineNumber();
            return tag + " @" + lineNum;
        }
        return tag;
    }

    /**
     * The caller's line number is added before logging. A null exception falls back to the plain
     * warn path, which also splits long text.
     */
    public static void warnWithException(String tag, Exception exception) {
        if (isLoggable(5)) {
            String msg = withCallerLine(tag);
            if (exception != null) {
                warnWithThrowable(msg, exception);
            } else {
                warn(msg);
            }
        }
    }

    public static void debugWithThrowable(String tag, Throwable error) {
        if (isLoggable(3)) {
            Log.d("Ads", tag, error);
        }
    }
}
