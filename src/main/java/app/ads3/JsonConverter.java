/*
 * Pairs a string key with a JSON object and only stores the two.
 */
package app.ads3;

import org.json.JSONObject;

public final class JsonConverter {
    public final String key;
    public final JSONObject json;

    public JsonConverter(String key, JSONObject jsonObject) {
        this.key = key;
        this.json = jsonObject;
    }
}
