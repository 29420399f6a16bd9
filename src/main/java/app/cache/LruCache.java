/*
 * Size-bounded cache: put charges each value's sizeOf cost to currentSize, then trims entries
 * until the total fits maxSize. Subclasses override sizeOf to set costs and entryRemoved to
 * observe values that are rejected, replaced or evicted. The get, put and trimToSize methods
 * synchronize on the cache instance.
 */
package app.cache;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class LruCache<T, Y> {
    // Access-ordered, so iteration starts at the least recently used entry.
    public final LinkedHashMap map = new LinkedHashMap(100, 0.75f, true);
    public long currentSize;
    public long maxSize;

    public static final class CacheEntry<Y> {
        public final int size;
        public final Y value;

        public CacheEntry(int size, Object value) {
            this.value = (Y) value;
            this.size = size;
        }
    }

    public LruCache(long size) {
        this.maxSize = size;
    }

    public final synchronized Y get(T key) {
        CacheEntry entry = (CacheEntry)map.get(key);
        if (entry != null) {
            return (Y)entry.value;
        }
        return null;
    }

    public final synchronized Y put(T key, Y value) {
        int size = sizeOf(value);
        CacheEntry entry = null;
        long itemSize = size;
        // An item as large as maxSize or larger is never stored; for example, with maxSize 1 and
        // the default size of 1, every put is rejected and reported through entryRemoved.
        if (itemSize >= maxSize) {
            entryRemoved(key, value);
            return null;
        }

        if (value != null) {
            currentSize += itemSize;
        }

        entry = (CacheEntry)map.put(key, value == null ? null : new CacheEntry(size, value));
        if (entry != null) {
            currentSize -= entry.size;
            // Replacing a value with an equal one is not treated as a removal, so entryRemoved is
            // skipped.
            if (!entry.value.equals(value)) {
                entryRemoved(key, (Y)entry.value);
            }
        }

        trimToSize(maxSize);
        return entry != null ? (Y)entry.value : null;
    }

    public void entryRemoved(T key, Y oldValue) {
    }

    public int sizeOf(Y value) {
        return 1;
    }

    // Evicts least recently used entries until the total size fits into maxSize.
    public final synchronized void trimToSize(long maxSize) {
        while (currentSize > maxSize) {
            // Each pass takes a fresh iterator, so next() yields the current eldest entry after
            // the previous removal.
            Iterator i = this.map.entrySet().iterator();
            Map.Entry eldest = (Map.Entry) i.next();
            CacheEntry value = (CacheEntry) eldest.getValue();
            this.currentSize -= value.size;
            Object key = eldest.getKey();

            i.remove();

            this.entryRemoved((T) key, (Y) value.value);
        }
    }
}
