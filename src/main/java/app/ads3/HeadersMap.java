package app.ads3;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** The request properties an HTTP data source sends with each request. */
public class HeadersMap {
    private final Map<String, String> properties = new HashMap<>();
    private Map<String, String> snapshot;

    /** A read-only copy of the properties, made again only after they change. */
    public final synchronized Map getSnapshot() {
        if (snapshot == null) {
            snapshot = Collections.unmodifiableMap(new HashMap<>(properties));
        }
        return snapshot;
    }
}
