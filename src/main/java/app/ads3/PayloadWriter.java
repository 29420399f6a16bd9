/*
 * Adds one value to an outgoing message, chosen by kind. Kind 0 puts a string into a Bundle, and
 * any other kind puts a ConfigSignalLoader's config into a JSONObject. The payload's type must
 * match the kind, or the cast throws.
 */
package app.ads3;

import android.os.Bundle;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads2.AdsLog;

public final class PayloadWriter implements PayloadWriterCallback {
    public final int kind;
    public final Object payload;

    @Override
    public final void writeTo(Object message) {
        switch (this.kind) {
            case 0: {
                Bundle payload = (Bundle) message;
                // A null or empty string is skipped, leaving the Bundle as it was.
                if (!TextUtils.isEmpty((String) this.payload)) {
                    payload.putString("query_info", (String) this.payload);
                    return;
                }
                return;
            }
            default:
                ConfigSignalLoader configSignalLoader = (ConfigSignalLoader) this.payload;
                JSONObject jSONObject = (JSONObject) message;
                configSignalLoader.getClass();
                try {
                    jSONObject.put("gms_sdk_env", configSignalLoader.config);
                    return;
                } catch (JSONException e) {
                    AdsLog.logMessage("Failed putting version constants.");
                    return;
                }
        }
    }

    public PayloadWriter(int i, Object arg) {
        this.kind = i;
        this.payload = arg;
    }
}
