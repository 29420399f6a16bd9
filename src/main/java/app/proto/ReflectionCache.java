/*
 * Holds a static TimestampMap of ReflectionCache instances. clearCache runs under the class lock
 * and clears the map.
 */
package app.proto;

import java.util.Iterator;

import collection.TimestampMap;

public final class ReflectionCache implements StringLookup {
    public static final TimestampMap<ReflectionCache> CACHE = new TimestampMap<>();

    public ReflectionCache() {
    }

    public static synchronized void clearCache() {
        TimestampMap<ReflectionCache> cache = CACHE;
        Iterator it = cache.values().iterator();
        if (it.hasNext()) {
            ((ReflectionCache) it.next()).getClass();
            // An existing entry ends the call here, before the map is cleared.
            throw null;
        }
        cache.clear();
    }

    @Override
    public final Object lookup(String str) {
        throw null;
    }
}
