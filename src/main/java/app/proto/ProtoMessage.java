package app.proto;

import java.util.HashMap;
import java.util.Map;

/** An event a script logs through internal.eventLogger: its name, time and params. */
public class ProtoMessage {
    public final String name;
    public final long timestamp;
    public final Map params;

    /** An empty event, as BaseWrapper starts. */
    public ProtoMessage() {
        this("", 0L, null);
    }

    public ProtoMessage(String name, long timestamp, Map params) {
        this.name = name;
        this.timestamp = timestamp;
        // The empty event CloneableCallback starts with is made without params.
        this.params = params == null ? new HashMap() : params;
    }

    /** A copy with its own params map, so the copy's params can change apart from these. */
    @Override
    public ProtoMessage clone() {
        return new ProtoMessage(name, timestamp, new HashMap(params));
    }
}
