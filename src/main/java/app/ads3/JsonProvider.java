package app.ads3;

import org.json.JSONException;
import org.json.JSONObject;

/** Writes a video's active view state as the JSON that VideoViewHandler sends to its page. */
public interface JsonProvider {
    JSONObject build(Settings3 state) throws JSONException;
}
