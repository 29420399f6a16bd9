package app.proto;

import java.util.Iterator;

import app.collection.CollectionsCompat;
import app.collection.TimestampMap;

public final class ReflectionCache implements StringLookup {
    public static final TimestampMap<ReflectionCache> CACHE = new TimestampMap<>();

    public ReflectionCache() {
    }

    public static synchronized void clearCache() {
        TimestampMap<ReflectionCache> cache = CACHE;
        Iterator it = ((CollectionsCompat.ValuesView) cache.values()).iterator();
        if (it.hasNext()) {
            ((ReflectionCache) it.next()).getClass();
            throw null;
        }
        cache.clear();
    }

    @Override
    public final Object lookup(String str) {
        throw null;
    }
}
