package util;

import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import org.json.JSONArray;
import org.json.JSONObject;

/** Resolves the key that a name is cached under when it is not cached under itself. */
public final class KeyResolver {
    private KeyResolver() {
    }

    /**
     * The first key listed for the category in source that, read as a regular expression, matches
     * the whole name; null when source lists none that match.
     */
    public static String resolve(JSONObject source, String name, String category) {
        if (source == null || name == null) {
            return null;
        }
        JSONArray keys = source.optJSONArray(category);
        if (keys == null) {
            return null;
        }
        for (int i = 0; i < keys.length(); i++) {
            String key = keys.optString(i, null);
            if (key == null) {
                continue;
            }
            try {
                if (Pattern.matches(key, name)) {
                    return key;
                }
            } catch (PatternSyntaxException e) {
                // A key that is no pattern only matches itself, which the direct lookup tried.
            }
        }
        return null;
    }
}
