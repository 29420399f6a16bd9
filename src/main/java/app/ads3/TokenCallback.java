package app.ads3;

import android.os.ConditionVariable;

/**
 * The signal logger's callback that TaskRunnable kind 0 readies: it opens the log sink once, if the
 * log sink flag is on. Nothing builds one or posts kind 0, so nothing assigns config.
 */
public final class TokenCallback {
    public static final ConditionVariable condition = new ConditionVariable();
    public static LogSinkAdapter logSink;
    public Boolean ready;
    public ContextSettings config;
}
