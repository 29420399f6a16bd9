package app.ads2;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads JSON from a streaming reader into JSONObject, JSONArray and string lists, and finds or
 * makes nested objects.
 */
public final class JsonUtils {
    private JsonUtils() {
    }

    /** The object under key, put there first if absent. */
    public static JSONObject getOrCreateObject(String key, JSONObject json) throws JSONException {
        JSONObject child = json.optJSONObject(key);
        if (child == null) {
            child = new JSONObject();
            json.put(key, child);
        }
        return child;
    }

    public static JSONObject nestedObject(String key, JSONObject json) throws JSONException {
        return getOrCreateObject(key, json);
    }

    public static JSONObject readJsonObject(JsonReader reader) throws IOException, JSONException {
        JSONObject json = new JSONObject();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            json.put(name, readValue(reader));
        }
        reader.endObject();
        return json;
    }

    public static JSONObject readObject(JsonReader reader) throws IOException, JSONException {
        return readJsonObject(reader);
    }

    public static JSONArray readJsonArray(JsonReader reader) throws IOException, JSONException {
        JSONArray array = new JSONArray();
        reader.beginArray();
        while (reader.hasNext()) {
            array.put(readValue(reader));
        }
        reader.endArray();
        return array;
    }

    /** The strings of an array; other values are skipped. */
    public static List<String> readStringList(JsonReader reader) throws IOException {
        List<String> list = new ArrayList<>();
        reader.beginArray();
        while (reader.hasNext()) {
            if (reader.peek() == JsonToken.STRING) {
                list.add(reader.nextString());
            } else {
                reader.skipValue();
            }
        }
        reader.endArray();
        return list;
    }

    /** The array's strings, or fallback when there is no array. */
    public static List<String> toStringList(JSONArray array, List<String> fallback) throws JSONException {
        if (array == null) {
            return fallback;
        }
        List<String> list = new ArrayList<>(array.length());
        for (int i = 0; i < array.length(); i++) {
            list.add(array.getString(i));
        }
        return list;
    }

    private static Object readValue(JsonReader reader) throws IOException, JSONException {
        switch (reader.peek()) {
            case BEGIN_OBJECT:
                return readJsonObject(reader);
            case BEGIN_ARRAY:
                return readJsonArray(reader);
            case BOOLEAN:
                return reader.nextBoolean();
            case NUMBER:
                String number = reader.nextString();
                try {
                    return Long.parseLong(number);
                } catch (NumberFormatException e) {
                    return Double.parseDouble(number);
                }
            case NULL:
                reader.nextNull();
                return JSONObject.NULL;
            default:
                return reader.nextString();
        }
    }
}
