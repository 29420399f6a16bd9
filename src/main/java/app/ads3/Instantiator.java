package app.ads3;

import org.json.JSONObject;

/** Makes a JS engine function's result from its JSON answer. */
public interface Instantiator {
    Object parse(JSONObject json);
}
