/*
 * Writes a stored payload into a target supplied by the caller: a Bundle into a Bundle, or a
 * JSONObject into a JSONObject, chosen by which constructor built the writer. The target passed to
 * writeTo must match that kind, or the cast fails.
 */
package app.ads3;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public final class CacheStateWriter implements PayloadWriterCallback {
    // 0: payload is a Bundle written into a Bundle; 1: payload is a JSONObject written into a JSONObject.
    public final int kind;
    public final Object payload;

    public CacheStateWriter(Bundle bundle) {
        this.kind = 0;
        this.payload = bundle;
    }

    @Override
    public final void writeTo(Object target) {
        switch (this.kind) {
            case 0: {
                Bundle bundle = (Bundle) target;
                // An empty Bundle is skipped, so the key is absent rather than empty.
                if (!((Bundle) payload).isEmpty()) {
                    bundle.putBundle("installed_adapter_data", (Bundle) payload);
                }
                return;
            }
            default: {
                JSONObject object = (JSONObject) target;
                try {
                    object.put("cache_state", (JSONObject) payload);
                } catch (JSONException unused) {
                    app.ads2.AdsLog.logMessage("Unable to get cache_state");
                }
                return;
            }
        }
    }

    public CacheStateWriter(JSONObject jSONObject) {
        this.kind = 1;
        this.payload = jSONObject;
    }
}
