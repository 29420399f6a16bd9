/*
 * Caches factory results by string key: the first request for a key builds a TaggedValue from its
 * JSON, and later requests return the stored value and ignore their JSON.
 */
package app.ads3;

import java.util.HashMap;

import javax.annotation.concurrent.GuardedBy;

import org.json.JSONObject;

public final class KeyedObjectCache implements ThirdData {
    @GuardedBy("this") public final HashMap cache = new HashMap();

    public final ResponseFactory factory;

    public KeyedObjectCache(ResponseFactory factory) {
        this.factory = factory;
    }

    @Override
    public final TaggedValue getAdapter(String str, JSONObject json) throws ParseException2 {
        // Lookup and insert share one lock, so concurrent first requests for the same key build it
        // only once.
        synchronized (this) {
            TaggedValue adRequestParams = (TaggedValue) cache.get(str);
            if (adRequestParams == null) {
                // The factory pairs the response with a new listener under the key.
                adRequestParams = factory.getAdapter(str, json);
                cache.put(str, adRequestParams);
            }
            return adRequestParams;
        }
    }
}
