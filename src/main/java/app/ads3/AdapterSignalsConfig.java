package app.ads3;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * The store of the mediation adapters whose signals an ad request collects (TimeoutQueryTask):
 * cache maps an app id to a map of ad unit keys to their AdBindings; keyContext lists, per app id,
 * the ad unit patterns a unit not cached under itself falls back to (KeyResolver); entries are the
 * adapters queried for every request, each an AdEntry. Guarded by itself.
 */
public final class AdapterSignalsConfig {
    public final HashMap cache = new HashMap();
    public JSONObject keyContext;
    public final HashMap entries = new HashMap();
}
