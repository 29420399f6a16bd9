package app.ads3;

import org.json.JSONObject;

/** One action of a config response: its name and the JSON that goes with it, which may be null. */
public final class KeyedJson {
    public final String name;
    public final JSONObject info;

    public KeyedJson(String name, JSONObject info) {
        this.name = name;
        this.info = info;
    }
}
