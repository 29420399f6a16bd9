package collection;

/**
 * Map from keys of any type to records of one type, such as times by id or caches by uri.
 */
public class TimestampMap<V> extends ListMap<Object, V> {
    public TimestampMap() {
    }

    public TimestampMap(int capacity) {
        super(capacity);
    }
}
