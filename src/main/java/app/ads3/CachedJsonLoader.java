/*
 * Looks up a JSON entry for a request name within a category in the factory's cache and pairs it
 * with the cache's default rule, each half gated by its own config flag. call() loads the cache
 * when it is not yet loaded, reads the category's map, and on a miss retries under a key from
 * KeyResolver. A disabled flag, a null name or category, or a missing map or entry yields null for
 * that half of the ForwardedClientData.
 */
package app.ads3;

import ads.client.AdsServices;

import java.util.Map;
import java.util.concurrent.Callable;

import org.json.JSONObject;
import util.KeyResolver;

public final class CachedJsonLoader implements Callable {
    public final DeferredTaskFactory factory;

    public CachedJsonLoader(DeferredTaskFactory factory) {
        this.factory = factory;
    }

    @Override
    public final Object call() {
        DeferredTaskFactory factory = this.factory;
        CacheState cache = factory.cache;
        String name = factory.request.name;
        String category = factory.category;
        AdsServices registry = AdsServices.INSTANCE;
        // The cast unboxes into a primitive, so a null config value here throws
        // NullPointerException.
        boolean useCache = (Boolean) registry.config.getValue(ClickKeys.USE_CACHE);
        JSONObject cachedMatchingJson;
        if (useCache && name != null && category != null) {
            // Loading happens lazily here, only when a lookup is actually attempted and the loaded
            // flag is still false.
            if (!cache.loaded) {
                cache.load();
            }
            // Raw map from name or resolved key to JSONObject; a category with no map gives a null
            // cached result.
            Map map = (Map) cache.entries.get(category);
            if (map != null) {
                cachedMatchingJson = (JSONObject) map.get(name);
                if (cachedMatchingJson == null) {
                    // Retry under the key resolved for this name and category.
                    String resolvedKey = KeyResolver.resolve(cache.source, name, category);
                    if (resolvedKey != null) {
                        cachedMatchingJson = (JSONObject) map.get(resolvedKey);
                    } else {
                        cachedMatchingJson = null;
                    }
                }
            } else {
                cachedMatchingJson = null;
            }
        } else {
            cachedMatchingJson = null;
        }
        CacheState signalCache = factory.cache;
        JSONObject jSONObject;
        // Independent of the cache flag and of whether load() ran above, so defaultRule is read as
        // it stands on the cache.
        if (((Boolean) registry.config.getValue(ClickKeys.USE_SIGNALS)).booleanValue()) {
            jSONObject = signalCache.defaultRule;
        } else {
            jSONObject = null;
        }
        // Either argument may be null; both are null when both flags are off.
        return new ForwardedClientData(cachedMatchingJson, jSONObject);
    }
}
