/*
 * Binds a logger to a fixed level and two flags, so callers pass only a message and up to three
 * arguments. Every method forwards to logInternal, filling unused argument slots with null.
 */
package app.measurement2;

public final class TaggedLogger {
    public final LoggerImpl sink;
    public final int            level;
    public final boolean        stackTrace;
    public final boolean        verbose;

    public TaggedLogger(LoggerImpl logger, int level, boolean stackTrace, boolean verbose) {
        this.sink = logger;
        this.level = level;
        this.stackTrace = stackTrace;
        this.verbose = verbose;
    }

    public final void logMessage(String message) {
        this.sink.logInternal(this.level, this.stackTrace, this.verbose, message, null, null, null);
    }

    /**
     * The two arguments come before the message here, unlike in the other methods.
     */
    public final void logWithArgs(Object arg, Object arg2, String message) {
        this.sink.logInternal(this.level, this.stackTrace, this.verbose, message, arg, arg2, null);
    }

    public final void logWithArg(String message, Object arg) {
        this.sink.logInternal(this.level, this.stackTrace, this.verbose, message, arg, null, null);
    }

    public final void logWithCause(String message, Object arg, Object arg2, Object arg3) {
        this.sink.logInternal(this.level, this.stackTrace, this.verbose, message, arg, arg2, arg3);
    }
}
