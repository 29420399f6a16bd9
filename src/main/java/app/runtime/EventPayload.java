package app.runtime;

import java.util.Map;

import encoding.Encoding;

/**
 * One event as the transport stores it: the transport it was logged on, when it happened (wall
 * and uptime clocks), its encoded payload, an optional code and string metadata.
 */
public final class EventPayload {
    public final String transportName;
    public final long eventMillis;
    public final long uptimeMillis;
    public final Encoding encoding;
    public final byte[] bytes;
    public final Integer code;
    public final Map<String, String> metadata;

    public EventPayload(String transportName, long eventMillis, long uptimeMillis, Encoding encoding, byte[] bytes,
            Integer code, Map<String, String> metadata) {
        this.transportName = transportName;
        this.eventMillis = eventMillis;
        this.uptimeMillis = uptimeMillis;
        this.encoding = encoding;
        this.bytes = bytes;
        this.code = code;
        this.metadata = metadata;
    }

    /** The name of the transport the event was logged on. */
    public String getPayload() {
        return transportName;
    }
}
