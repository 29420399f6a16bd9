package app.ads3;

import android.content.Context;

/**
 * The sink that signal events are logged to. Clearcut logging is not part of this app, so a sink
 * holds only what it was made for: a log source name or the task it wraps.
 */
public final class LogSinkAdapter {
    public final Object logger;

    public LogSinkAdapter(Object logger) {
        this.logger = logger;
    }

    public static LogSinkAdapter create(Context context, String logSource) {
        return new LogSinkAdapter(logSource);
    }

    public static LogSinkAdapter resolveMetadata(Context context, String logSource) {
        return create(context, logSource);
    }
}
