package play.core.protocol;

import android.os.Process;
import android.util.Log;

import java.util.IllegalFormatException;
import java.util.Locale;

/**
 * Play Core's logger. Every line goes to logcat under the tag "PlayCore", prefixed with the process
 * and the name of the part that logs it; the format arguments are filled in with String.format.
 */
public final class PlayLogger {
    public final String tag;

    public PlayLogger(String tag) {
        this.tag = "UID: [" + Process.myUid() + "]  PID: [" + Process.myPid() + "] " + tag;
    }

    public void log(String format, Object... args) {
        print(Log.DEBUG, null, format, args);
    }

    public void logFormat(String format, Object... args) {
        print(Log.ERROR, null, format, args);
    }

    public void warn(String format, Object... args) {
        print(Log.WARN, null, format, args);
    }

    public void logWarning(String format, Object... args) {
        print(Log.WARN, null, format, args);
    }

    public void error(String message, Throwable error) {
        print(Log.ERROR, error, message);
    }

    public void error(String format, Object... args) {
        print(Log.ERROR, null, format, args);
    }

    public void error(Throwable error, String format, Object... args) {
        print(Log.ERROR, error, format, args);
    }

    public void logError(Throwable error, String format, Object... args) {
        print(Log.ERROR, error, format, args);
    }

    public void print(int priority, Throwable error, String format, Object... args) {
        if (!Log.isLoggable("PlayCore", priority)) {
            return;
        }
        String message = format;
        if (args.length > 0) {
            try {
                message = String.format(Locale.US, format, args);
            } catch (IllegalFormatException e) {
                // A bad format keeps the raw text and appends the arguments.
                StringBuilder joined = new StringBuilder(format).append(" [");
                for (int i = 0; i < args.length; i++) {
                    joined.append(i > 0 ? ", " : "").append(args[i]);
                }
                message = joined.append(']').toString();
            }
        }
        String line = tag + " : " + message;
        if (error != null) {
            line = line + "\n" + Log.getStackTraceString(error);
        }
        Log.println(priority, "PlayCore", line);
    }
}
