/*
 * Mutable key/value pair stamped with a long timestamp, filled in by its constructor.
 */
package app.model2;

public final class CachedValue {
    public long timestamp;
    public String key, value;

    public CachedValue(long timestamp, String key, String value) {
        this.timestamp = timestamp;
        this.key = key;
        this.value = value;
    }
}
