/*
 * Writes the two stored strings into the "pii" child of a JSONObject, which JsonUtils creates when
 * it is absent.
 */
package app.ads3;

import app.ads2.AdsLog;
import app.ads2.JsonUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A PayloadWriterCallback which sets the doritos string.
 */
public final class DoritosJsonWriter implements PayloadWriterCallback {

    @Override
    public final void writeTo(Object object) {
        JSONObject json = (JSONObject) object;

        try {
            JSONObject pii = JsonUtils.getOrCreateObject("pii", json);

            pii.put("doritos", doritosValue);
            pii.put("doritos_v2", doritosV2Value);
        } catch (JSONException e) {
            AdsLog.logMessage("Failed putting doritos string.");
        }
    }

    public final String doritosValue;
    public final String doritosV2Value;

    public DoritosJsonWriter(String doritosValue, String doritosV2Value) {
        this.doritosValue = doritosValue;
        this.doritosV2Value = doritosV2Value;
    }

}
