package app.measurement2;

import android.os.Bundle;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the deferred attribution parameters as a JSON array in the preferences: each entry holds
 * the name (n), the value as text (v) and its type (t: s string, l long, d double).
 */
public final class DeferredAttributionCacheHelper {
    public final MeasurementPrefs prefs;
    public Bundle cached;

    public DeferredAttributionCacheHelper(MeasurementPrefs prefs) {
        this.prefs = prefs;
    }

    /**
     * The stored parameters, read once; entries that can't be parsed are skipped.
     */
    public final Bundle get() {
        if (cached == null) {
            Bundle bundle = new Bundle();
            String json = prefs.deferredAttributionCache.getValue();
            if (json != null) {
                try {
                    JSONArray array = new JSONArray(json);
                    for (int i = 0; i < array.length(); i++) {
                        try {
                            JSONObject entry = array.getJSONObject(i);
                            String name = entry.getString("n");
                            String value = entry.getString("v");
                            switch (entry.getString("t")) {
                                case "s":
                                    bundle.putString(name, value);
                                    break;
                                case "l":
                                    bundle.putLong(name, Long.parseLong(value));
                                    break;
                                case "d":
                                    bundle.putDouble(name, Double.parseDouble(value));
                                    break;
                                default:
                                    break;
                            }
                        } catch (JSONException | NumberFormatException e) {
                            // a broken entry is left out
                        }
                    }
                } catch (JSONException e) {
                    // a broken cache reads as empty
                }
            }
            cached = bundle;
        }
        return cached;
    }

    /**
     * Stores the parameters; null or an empty bundle clears the cache.
     */
    public final void set(Bundle bundle) {
        Bundle value = bundle == null ? new Bundle() : bundle;
        if (value.size() == 0) {
            prefs.deferredAttributionCache.setValue(null);
        } else {
            JSONArray array = new JSONArray();
            for (String name : value.keySet()) {
                Object item = value.get(name);
                String type = item instanceof String ? "s" : item instanceof Long ? "l" : item instanceof Double ? "d" : null;
                if (type == null) {
                    continue;
                }
                try {
                    JSONObject entry = new JSONObject();
                    entry.put("n", name);
                    entry.put("v", String.valueOf(item));
                    entry.put("t", type);
                    array.put(entry);
                } catch (JSONException e) {
                    // names and texts always go into JSON
                }
            }
            prefs.deferredAttributionCache.setValue(array.toString());
        }
        cached = value;
    }
}
