package util;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Shared objects registered under a name, as BaseStorage registers its dispatcher. */
public final class Registry {
    public static final Map<String, Object> entries = new ConcurrentHashMap<>();

    public static void put(String key, Object value) {
        entries.put(key, value);
    }

    public static String concat(String prefix, Object value) {
        return prefix + value;
    }
}
