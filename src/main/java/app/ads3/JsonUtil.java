package app.ads3;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * JSON comparison.
 */
public final class JsonUtil {
    private JsonUtil() {
    }

    /** Whether both objects hold the same names with equal values, nested ones compared deeply. */
    public static boolean isSame(JSONObject a, JSONObject b) {
        if (a == null || b == null) {
            return a == b;
        }
        if (a.length() != b.length()) {
            return false;
        }
        for (Iterator<String> keys = a.keys(); keys.hasNext(); ) {
            String key = keys.next();
            if (!b.has(key) || !sameValue(a.opt(key), b.opt(key))) {
                return false;
            }
        }
        return true;
    }

    private static boolean sameValue(Object a, Object b) {
        if (a instanceof JSONObject && b instanceof JSONObject) {
            return isSame((JSONObject) a, (JSONObject) b);
        }
        if (a instanceof JSONArray && b instanceof JSONArray) {
            JSONArray first = (JSONArray) a;
            JSONArray second = (JSONArray) b;
            if (first.length() != second.length()) {
                return false;
            }
            for (int i = 0; i < first.length(); i++) {
                if (!sameValue(first.opt(i), second.opt(i))) {
                    return false;
                }
            }
            return true;
        }
        return a == null ? b == null : a.equals(b);
    }
}
