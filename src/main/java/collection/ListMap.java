package collection;

import java.util.LinkedHashMap;

/**
 * Map for the small tables of the bundled SDK; entries keep their insertion order.
 */
public class ListMap<K, V> extends LinkedHashMap<K, V> {
    public ListMap() {
    }

    public ListMap(int capacity) {
        super(capacity);
    }
}
