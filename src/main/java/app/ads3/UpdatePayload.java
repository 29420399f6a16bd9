package app.ads3;

import android.os.Bundle;
import android.util.JsonReader;

import app.ads2.JsonUtils;

import java.io.IOException;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The "common" object of an ad server response: what every ad of the response shares. It is read
 * from the JSON reader positioned at the object; unknown keys are skipped.
 */
public final class UpdatePayload {
    public final String requestId;
    public final String identifier;
    public final String token;
    public final String tag;
    public final String extras;
    public final int code;
    public final int layoutId;
    public final Bundle parameters;

    public UpdatePayload(JsonReader in) throws IOException, JSONException {
        String requestId = "";
        String identifier = "";
        String token = "";
        String tag = "";
        String extras = "";
        int code = 0;
        int layoutId = 0;
        Bundle parameters = new Bundle();

        in.beginObject();
        while (in.hasNext()) {
            String name = in.nextName();
            if (name == null) {
                name = "";
            }
            switch (name) {
                case "request_id":
                    requestId = in.nextString();
                    break;
                case "identifier":
                    identifier = in.nextString();
                    break;
                case "token":
                    token = in.nextString();
                    break;
                case "tag":
                    tag = in.nextString();
                    break;
                case "extras":
                    extras = JsonUtils.readJsonObject(in).toString();
                    break;
                case "code":
                    code = in.nextInt();
                    break;
                case "layout_id":
                    layoutId = in.nextInt();
                    break;
                case "parameters":
                    JSONObject object = JsonUtils.readJsonObject(in);
                    Iterator<String> keys = object.keys();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        parameters.putString(key, object.getString(key));
                    }
                    break;
                default:
                    in.skipValue();
                    break;
            }
        }
        in.endObject();

        this.requestId = requestId;
        this.identifier = identifier;
        this.token = token;
        this.tag = tag;
        this.extras = extras;
        this.code = code;
        this.layoutId = layoutId;
        this.parameters = parameters;
    }
}
