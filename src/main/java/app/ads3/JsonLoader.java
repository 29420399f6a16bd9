package app.ads3;

import android.content.Context;

import org.json.JSONObject;

/**
 * Gives ConfigSignalLoader the SDK environment JSON (the gms_sdk_env signal). No file of the app
 * holds or names that JSON, and nothing builds ConfigSignalLoader yet, so there is none to give.
 */
public final class JsonLoader {
    private JsonLoader() {}

    public static JSONObject loadJson(Context context) {
        return null;
    }
}
