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

    /** Logs a debug record of the event and what it carries, while debug logging is on. */
    public void record(String event, Object payload) {
        if (!isDebugLogging()) {
            return;
        }
        java.io.StringWriter out = new java.io.StringWriter();
        android.util.JsonWriter writer = new android.util.JsonWriter(out);
        try {
            writer.beginObject();
            writer.name("timestamp").value(System.currentTimeMillis());
            writer.name("event").value(event);
            if (payload instanceof JsonWritable) {
                ((JsonWritable) payload).writeParams(writer);
            } else if (payload instanceof a7.JsonSerializable) {
                ((a7.JsonSerializable) payload).writeJson(writer);
            }
            writer.endObject();
            writer.flush();
            AdLog.info(out.toString());
        } catch (java.io.IOException e) {
            AdLog.errorWithThrowable("unable to log", e);
        }
    }
}
