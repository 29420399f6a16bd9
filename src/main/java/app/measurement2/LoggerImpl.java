/*
 * Formats and routes diagnostic messages for the measurement manager. Nine TaggedLogger fields
 * each pair this logger with an android.util.Log priority and two flags. logInternal is the common
 * path: it prints a formatted line to logcat and, for warnings and errors, hands the raw message
 * and arguments to a DeferredLogTask on the manager's executor. formatMessage and stringify turn
 * up to three arguments into text and can redact them. The log tag is resolved once and then
 * cached.
 */
package app.measurement2;

import android.text.TextUtils;
import android.util.Log;

import org.checkerframework.checker.nullness.qual.EnsuresNonNull;

import app.ads3.Preconditions;

public final class LoggerImpl extends InitializableTask {
    public String logTag;
    public char levelChar;
    public long lastLoggedTime;
    public final TaggedLogger infoLogger;
    public final TaggedLogger infoLoggerAlt;
    public final TaggedLogger debugLoggerAlt;
    public final TaggedLogger verboseLogger;
    public final TaggedLogger warnLoggerAlt;
    public final TaggedLogger errorLogger;
    public final TaggedLogger noticeLogger;
    public final TaggedLogger warnLogger;
    public final TaggedLogger debugLogger;

    public LoggerImpl(MeasurementManager manager) {
        super(manager);
        this.levelChar = '\0';
        this.lastLoggedTime = -1L;
        // Priorities follow android.util.Log, where 6 is ERROR, 5 WARN, 4 INFO, 3 DEBUG and 2
        // VERBOSE.
        this.infoLogger = new TaggedLogger(this, 6, false, false);
        this.infoLoggerAlt = new TaggedLogger(this, 6, true, false);
        this.debugLoggerAlt = new TaggedLogger(this, 6, false, true);
        this.verboseLogger = new TaggedLogger(this, 5, false, false);
        this.warnLoggerAlt = new TaggedLogger(this, 5, true, false);
        this.errorLogger = new TaggedLogger(this, 5, false, true);
        this.noticeLogger = new TaggedLogger(this, 4, false, false);
        this.warnLogger = new TaggedLogger(this, 3, false, false);
        this.debugLogger = new TaggedLogger(this, 2, false, false);
    }

    @Override
    public final boolean getMessage() {
        return false;
    }

    /**
     * Joins the message and up to three rendered arguments, skipping empty pieces. A colon follows
     * a non-empty message only when something is appended after it, and commas separate the
     * arguments. Example: message "Upload failed" with 404, null and "x" gives "Upload failed:
     * 404, x", because the null renders as empty and is skipped.
     */
    public static String formatMessage(final boolean redact, String message, final Object o, final Object o2, final Object o3) {
        // A null message is treated as empty, so the output may start directly with the first
        // argument.
        if (message == null) {
            message = "";
        }
        final String stringify = stringify(o, redact);
        final String stringify2 = stringify(o2, redact);
        final String stringify3 = stringify(o3, redact);
        final StringBuilder sb = new StringBuilder();
        String s2 = "";
        if (!TextUtils.isEmpty((CharSequence)message)) {
            sb.append(message);
            s2 = ": ";
        }
        String s3 = s2;
        if (!TextUtils.isEmpty((CharSequence)stringify)) {
            sb.append(s2);
            sb.append(stringify);
            s3 = ", ";
        }
        String s4;
        if (!TextUtils.isEmpty((CharSequence)stringify2)) {
            sb.append(s3);
            sb.append(stringify2);
            s4 = ", ";
        }
        else {
            s4 = s3;
        }
        if (!TextUtils.isEmpty((CharSequence)stringify3)) {
            sb.append(s4);
            sb.append(stringify3);
        }
        return sb.toString();
    }

    public static String stringify(Object string, final boolean b) {
        if (string == null) {
            return "";
        }
        if (string instanceof Integer) {
            // Integers are widened so they share the Long path below.
            string = (long)(int)string;
        }
        if (string instanceof Long) {
            if (!b) {
                return string.toString();
            }
            final long n = (long)string;
            final String digits = string.toString();
            // With redaction, values from -99 to 99 are still shown exactly.
            if (Math.abs(n) < 100L) {
                return digits;
            }
            // Larger values are only shown as the range of their magnitude.
            String string2 = "";
            if (digits.charAt(0) == '-') {
                string2 = "-";
            }
            final String value = String.valueOf(Math.abs(n));
            // Shows the smallest and largest numbers with the same digit count: -250 has three
            // digits and gives -100...-999, while 12345 gives 10000...99999.
            return string2 + Math.round(Math.pow(10.0, value.length() - 1)) + "..." + string2 + Math.round(Math.pow(10.0, value.length()) - 1.0);
        }
        else if (string instanceof Boolean) {
            return string.toString();
        }
        if (string instanceof Throwable) {
            final Throwable t = (Throwable)string;
            // Redaction drops the exception message and keeps only the class name.
            String text = b ? t.getClass().getName() : t.toString();
            final String concat = MeasurementManager.class.getCanonicalName();
            String ownPackage;
            if (TextUtils.isEmpty((CharSequence)concat)) {
                ownPackage = "";
            }
            else {
                // The package is the canonical name up to its last dot; a name without a dot is
                // used whole.
                final int lastIndex = concat.lastIndexOf(46);
                ownPackage = concat;
                if (lastIndex != -1) {
                    ownPackage = concat.substring(0, lastIndex);
                }
            }
            // Append the first stack frame that belongs to this package.
            final StackTraceElement[] stackTrace = t.getStackTrace();
            for (int length = stackTrace.length, i = 0; i < length; ++i) {
                final StackTraceElement stackTraceElement = stackTrace[i];
                if (!stackTraceElement.isNativeMethod()) {
                    final String className = stackTraceElement.getClassName();
                    if (className != null) {
                        String elementPackage;
                        if (TextUtils.isEmpty((CharSequence)className)) {
                            elementPackage = "";
                        }
                        else {
                            final int lastIndex2 = className.lastIndexOf(46);
                            elementPackage = className;
                            if (lastIndex2 != -1) {
                                elementPackage = className.substring(0, lastIndex2);
                            }
                        }
                        if (elementPackage.equals(ownPackage)) {
                            text = text + ": " + stackTraceElement;
                            break;
                        }
                    }
                }
            }
            return text;
        }
        if (string instanceof KeyHolder) {
            // Wrapped keys are printed as they are, even when redacting.
            return ((KeyHolder)string).value;
        }
        String string3;
        // Other objects are masked as - under redaction.
        if (b) {
            string3 = "-";
        }
        else {
            string3 = string.toString();
        }
        return string3;
    }

    /**
     * Null stays null, so stringify renders it as empty; otherwise the wrapper lets the string
     * pass through redaction.
     */
    public static KeyHolder wrap(final String s) {
        if (s == null) {
            return null;
        }
        return new KeyHolder(s);
    }

    public final TaggedLogger getInfoLogger() {
        return this.infoLogger;
    }

    public final TaggedLogger getVerboseLogger() {
        return this.verboseLogger;
    }

    public final TaggedLogger getWarnLogger() {
        return this.warnLogger;
    }

    public final TaggedLogger getErrorLogger() {
        return this.errorLogger;
    }

    public final TaggedLogger getDebugLogger() {
        return this.debugLogger;
    }

    @EnsuresNonNull({ "logTagDoNotUseDirectly" })
    public final String getLogTag() {
        String logTag;
        // The lock makes the first resolution happen once. Afterwards the cached tag is returned,
        // so a later change to appName is not picked up.
        synchronized (this) {
            if (this.logTag == null) {
                final MeasurementManager manager = this.manager;
                final String customTag = manager.appName;
                if (customTag != null) {
                    this.logTag = customTag;
                }
                else {
                    // Fails when the configuration source is missing.
                    manager.flags.getClass();
                    // This tag is used only when the manager has no app name.
                    this.logTag = "FA";
                }
            }
            Preconditions.checkNotNull(this.logTag);
            logTag = this.logTag;
        }
        return logTag;
    }

    public final void logInternal(final int n, final boolean b, final boolean b2, String s, final Object o, final Object o2, final Object o3) {
        // The first flag suppresses logcat output, and the tag's loggable level is checked before
        // any formatting.
        if (!b && Log.isLoggable(this.getLogTag(), n)) {
            Log.println(n, this.getLogTag(), formatMessage(false, s, o, o2, o3));
        }
        // Only priority 5 and above reach the deferred path, and the second flag suppresses it.
        // For example, priority 4, or any call with the second flag set, stops here after logcat.
        if (b2 || n < 5) {
            return;
        }
        // The deferred path needs a message, unlike formatMessage, which accepts null.
        Preconditions.checkNotNull(s);
        final MeasurementExecutor scheduler = this.manager.executor;
        // Without a running scheduler the warning or error is dropped and only noted locally.
        if (scheduler == null) {
            Log.println(6, this.getLogTag(), "Scheduler not set. Not logging error/warn");
            return;
        }
        if (!scheduler.isInitialized) {
            Log.println(6, this.getLogTag(), "Scheduler not initialized. Not logging error/warn");
            return;
        }
        final int n2 = n;
        int n3 = n2;
        // Priorities of 9 or more are capped at 8 before queuing.
        if (n2 >= 9) {
            n3 = 8;
        }
        scheduler.runOnWorker(new DeferredLogTask(this, n3, s, o, o2, o3));
    }
}
