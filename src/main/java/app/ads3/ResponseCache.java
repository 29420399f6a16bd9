package app.ads3;

import java.util.LinkedHashMap;
import java.util.Map;

/** The responses of recent requests by key; a capacity of 0 keeps every one. */
public final class ResponseCache {
    public final int capacity;
    public final Map<String, Object> responses = new LinkedHashMap<>();

    public ResponseCache(int capacity) {
        this.capacity = capacity;
    }
}
