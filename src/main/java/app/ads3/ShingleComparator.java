package app.ads3;

import java.util.Comparator;

/**
 * Orders the shingles a fingerprint keeps (CacheKey3: token count as id, hash as timestamp): by
 * token count, then by hash, so that the queue's head is the one dropped first.
 */
public final class ShingleComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        CacheKey3 left = (CacheKey3) first;
        CacheKey3 right = (CacheKey3) second;
        if (left.id != right.id) {
            return Integer.compare(left.id, right.id);
        }
        return Long.compare(left.timestamp, right.timestamp);
    }
}
