package app.ads3;

import android.content.SharedPreferences;
import android.os.Bundle;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

/**
 * One named ad flag with its default. Values are read by the default's type from JSON,
 * preferences or a Bundle; the value in force is the one loaded from the flag preferences,
 * else the default.
 */
public class ConfigKey<T> {
    static final List<ConfigKey<?>> ALL = new CopyOnWriteArrayList<>();
    static final Map<String, Object> VALUES = new ConcurrentHashMap<>();

    public final int source;
    public final String name;
    public final String key;
    public final T defaultValue;

    public ConfigKey(int source, String name, T defaultValue) {
        this.source = source;
        this.name = name;
        this.key = name;
        this.defaultValue = defaultValue;
        ALL.add(this);
    }

    /** Loads every flag from the given preferences; absent ones keep their default. */
    public static void load(SharedPreferences prefs) {
        for (ConfigKey<?> flag : ALL) {
            Object value = flag.readPrefs(prefs);
            if (value != null) {
                VALUES.put(flag.name, value);
            }
        }
    }

    public Object getValue() {
        Object value = VALUES.get(name);
        return value != null ? value : defaultValue;
    }

    public Object readJson(JSONObject json) {
        Object value = json.opt(name);
        return convert(value);
    }

    public Object readPrefs(SharedPreferences prefs) {
        return convert(prefs.getAll().get(name));
    }

    public Object readBundle(Bundle bundle) {
        return convert(bundle.get("com.google.android.gms.ads.flag.".concat(name)));
    }

    public void writeValue(SharedPreferences.Editor editor, Object value) {
        if (value instanceof Boolean) {
            editor.putBoolean(name, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(name, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(name, (Long) value);
        } else if (value instanceof Double || value instanceof Float) {
            editor.putFloat(name, ((Number) value).floatValue());
        } else {
            editor.putString(name, value == null ? null : value.toString());
        }
    }

    public Object readFromJson(JSONObject json) {
        return readJson(json);
    }

    public Object readFromPrefs(SharedPreferences prefs) {
        return readPrefs(prefs);
    }

    public Object readFromPreferences(SharedPreferences prefs) {
        return readPrefs(prefs);
    }

    public Object readFromBundle(Bundle bundle) {
        return readBundle(bundle);
    }

    public void writeToPrefs(SharedPreferences.Editor editor, Object value) {
        writeValue(editor, value);
    }

    public void writeToPreferences(SharedPreferences.Editor editor, Object value) {
        writeValue(editor, value);
    }

    /** Converts a stored value to the default's type; a value of another kind gives the default. */
    private Object convert(Object value) {
        if (value == null || defaultValue == null) {
            return value == null ? defaultValue : value;
        }
        try {
            if (defaultValue instanceof Boolean) {
                return value instanceof Boolean ? value : Boolean.valueOf(value.toString());
            } else if (defaultValue instanceof Integer) {
                return value instanceof Number ? ((Number) value).intValue() : Integer.valueOf(value.toString());
            } else if (defaultValue instanceof Long) {
                return value instanceof Number ? ((Number) value).longValue() : Long.valueOf(value.toString());
            } else if (defaultValue instanceof Double) {
                return value instanceof Number ? ((Number) value).doubleValue() : Double.valueOf(value.toString());
            } else if (defaultValue instanceof String) {
                return value.toString();
            }
        } catch (NumberFormatException e) {
            return defaultValue;
        }
        return value;
    }
}
