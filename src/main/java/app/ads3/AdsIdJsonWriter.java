/*
 * Payload callback that puts the stored ads id under the key adsid into the JSON object that
 * JsonUtils.nestedObject returns for the given JSON.
 */
package app.ads3;

import app.ads2.JsonUtils;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdsIdJsonWriter implements PayloadWriterCallback {
    public final String adsId;

    public AdsIdJsonWriter(String str) {
        this.adsId = str;
    }

    @Override
    public final void writeTo(Object obj) {
        // The argument must be a JSONObject, or the cast throws ClassCastException.
        JSONObject json = (JSONObject) obj;
        try {
            // A null or empty id writes nothing.
            if (TextUtils.isEmpty(this.adsId)) {
                return;
            }
            app.ads2.JsonUtils.nestedObject("", json).put("adsid", this.adsId);
        } catch (JSONException e) {
            // JSON errors are logged and swallowed, so writeTo never throws them.
            AdLog.warnWithThrowable("Failed putting trustless token.", e);
        }
    }
}
