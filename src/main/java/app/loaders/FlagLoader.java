package app.loaders;

import android.database.Cursor;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import app.proto.ContentProviderFlagCache;

/**
 * Reads every key/value row that the cache's content provider holds for its uri.
 */
public final class FlagLoader {
    public final ContentProviderFlagCache cache;

    public FlagLoader(ContentProviderFlagCache cache) {
        this.cache = cache;
    }

    /**
     * A provider that answers no cursor gives an empty map.
     */
    public final Object load() {
        Cursor cursor = cache.resolver.query(cache.uri, ContentProviderFlagCache.PROJECTION, null, null, null);
        if (cursor == null) {
            return Collections.emptyMap();
        }
        try {
            Map<String, String> flags = new HashMap<>(cursor.getCount());
            while (cursor.moveToNext()) {
                flags.put(cursor.getString(0), cursor.getString(1));
            }
            return flags;
        } finally {
            cursor.close();
        }
    }
}
