/*
 * Reads one JSON object from a streaming JsonReader and keeps it, along with its ad HTML, base URL
 * and nested ad JSON.
 */
package app.ads3;


import app.ads2.JsonUtils;
import android.util.JsonReader;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdResponseParser {
    public final JSONObject adJson;
    public final String baseUrl;
    public final String html;
    public final JSONObject json;

    public AdResponseParser(JsonReader jsonReader) throws IOException, JSONException {
        // Consumes the reader's next object; IO and JSON errors propagate out of the constructor.
        JSONObject response = app.ads2.JsonUtils.readObject(jsonReader);
        this.json = response;
        // Absent keys leave html, baseUrl and adJson null instead of throwing, so readers of these
        // fields must null-check each.
        this.html = response.optString("ad_html", null);
        this.baseUrl = response.optString("ad_base_url", null);
        this.adJson = response.optJSONObject("ad_json");
    }
}
