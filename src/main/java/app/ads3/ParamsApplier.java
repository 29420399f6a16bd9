/*
 * Applies a stored value to a payload chosen by mode. Mode 0 puts the value into a Bundle as
 * string "ms", and any other mode copies every key of a JSON object value into the payload's
 * "content_info" object.
 */
package app.ads3;

import android.os.Bundle;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads2.AdsLog;
import app.ads2.JsonUtils;

public final class ParamsApplier
        implements PayloadWriterCallback {
    public final int mode;
    public final Object value;

    @Override
    public final void writeTo(Object obj) {
        switch (mode) {
            default: {
                JSONObject jSONObject = (JSONObject) obj;
                try {
                    jSONObject = JsonUtils.getOrCreateObject("content_info", jSONObject);
                    JSONObject jSONObject2 = (JSONObject) value;
                    Iterator<String> iterator = jSONObject2.keys();
                    while (iterator.hasNext()) {
                        String key = iterator.next();
                        // put replaces any entry with the same key in the nested object.
                        jSONObject.put(key, jSONObject2.get(key));
                    }
                } catch (JSONException jSONException) {
                    // A JSON failure is only logged; keys copied before it stay in place.
                    AdsLog.logMessage("Failed putting app indexing json.");
                }
                return;
            }
            case 0: {
                ((Bundle) obj).putString("ms", (String) value);
                return;
            }
        }
    }

    public ParamsApplier(int i, Object obj) {
        mode = i;
        value = obj;
    }
}
