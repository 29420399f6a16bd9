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

    /** Logs a request about to be sent on the connection, with its body if it has one. */
    public void recordRequest(java.net.HttpURLConnection connection, byte[] body) {
        if (!isDebugLogging()) {
            return;
        }
        record("onNetworkRequest", new RequestLog(connection.getURL().toString(),
                connection.getRequestMethod(), joinHeaders(connection.getRequestProperties()), body));
    }

    /** Logs the status code and headers of the connection's response. */
    public void recordResponse(java.net.HttpURLConnection connection, int code) {
        if (!isDebugLogging()) {
            return;
        }
        java.util.Map<String, String> headers = joinHeaders(connection.getHeaderFields());
        record("onNetworkResponse", (JsonWritable) writer -> {
            writer.name("params").beginObject();
            writer.name("firstline").beginObject().name("code").value(code).endObject();
            writer.name("headers").beginArray();
            for (java.util.Map.Entry<String, String> header : headers.entrySet()) {
                writer.beginObject().name("name").value(header.getKey()).name("value").value(header.getValue()).endObject();
            }
            writer.endArray();
            writer.endObject();
        });
    }

    /** One line a header, its values joined by commas; the status line's null name is left out. */
    private static java.util.Map<String, String> joinHeaders(java.util.Map<String, java.util.List<String>> fields) {
        java.util.Map<String, String> headers = new java.util.LinkedHashMap<>();
        for (java.util.Map.Entry<String, java.util.List<String>> field : fields.entrySet()) {
            if (field.getKey() != null) {
                headers.put(field.getKey(), String.join(", ", field.getValue()));
            }
        }
        return headers;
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
