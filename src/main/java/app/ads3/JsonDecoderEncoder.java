/*
 * Adds the held decoder property map to a JSON object under "video_decoders", converting it with
 * the shared mapToJson helper.
 */
package app.ads3;

import ads.client.AdGlobals;
import app.ads2.AdsLog;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonDecoderEncoder implements PayloadWriterCallback {
    public final Map decoderProperties;

    public JsonDecoderEncoder(HashMap hashMap) {
        this.decoderProperties = hashMap;
    }

    @Override
    public final void writeTo(Object obj) {
        JSONObject jSONObject = (JSONObject) obj;
        try {
            jSONObject.put("video_decoders", AdGlobals.INSTANCE.utils.mapToJson(this.decoderProperties));
        } catch (JSONException e) {
            // A JSON error is only logged and not rethrown, so the caller goes on without the
            // decoder entry.
            AdsLog.logMessage("Could not encode video decoder properties: ".concat(String.valueOf(e.getMessage())));
        }
    }
}
