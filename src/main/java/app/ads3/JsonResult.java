/*
 * Holds a JSON object together with the ResponseInfo it came with, both in final public fields.
 */
package app.ads3;

import org.json.JSONObject;

public final class JsonResult {

    public final JSONObject json;
    public final ResponseInfo info;

    public JsonResult(JSONObject jSONObject, ResponseInfo responseInfo) {
        this.json = jSONObject;
        this.info = responseInfo;
    }
}
