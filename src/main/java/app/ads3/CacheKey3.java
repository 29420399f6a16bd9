/*
 * Cache key whose equality compares timestamp and id only.
 */
package app.ads3;

public final class CacheKey3 {
    public final int id;
    public final String name;
    public final long timestamp;

    public CacheKey3(int i, long j, String str) {
        this.timestamp = j;
        this.name = str;
        this.id = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null || !(obj instanceof CacheKey3)) {
            return false;
        }
        CacheKey3 other = (CacheKey3) obj;
        // Keys that share a timestamp and id but differ in name are equal.
        return other.timestamp == this.timestamp && other.id == this.id;
    }

    public final int hashCode() {
        // Hashes only the low 32 bits of the timestamp, which is consistent with equals because
        // equal keys share a timestamp.
        return (int) this.timestamp;
    }
}
