package app.ads3;

import org.json.JSONObject;

/** Builds a value from its JSON form. */
public interface JsonMapper {
    Object fromJson(JSONObject object);
}
