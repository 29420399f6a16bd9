package app.ads3;

/**
 * Whether ad debug logging is on. The state is known once AdDebugLoggingUpdater has run, and a
 * reset marks it out of date again; both fields are guarded by lock.
 */
public class AdDebugState {
    public static final Object lock = new Object();
    public static boolean loggingStateKnown;
    public static boolean debugLoggingEnabled;

    public static boolean isDebugLogging() {
        synchronized (lock) {
            return debugLoggingEnabled;
        }
    }
}
