/*
 * Immutable record of a name, an enabled flag and an expiry, set once at construction.
 */
package app.measurement2;

public final class CacheEntry {
    public final String name;
    public final boolean enabled;
    public final long expiry;

    public CacheEntry(long expiry, String name, boolean enabled) {
        this.name = name;
        this.enabled = enabled;
        this.expiry = expiry;
    }
}
