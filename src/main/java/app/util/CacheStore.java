package app.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small key-value cache of the app, kept in the "info" preferences file that the service process
 * reads as well. Booleans are stored as booleans, everything else as its string form.
 */
public final class CacheStore {

    public static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("info", Context.MODE_MULTI_PROCESS);
    }

    public static String get(Context context, String key) {
        Object value = prefs(context).getAll().get(key);
        return value == null ? null : value.toString();
    }

    public static String getString(Context context, String key) {
        return get(context, key);
    }

    public static boolean getBool(Context context, String key) {
        return Boolean.parseBoolean(get(context, key));
    }

    public static boolean getBoolean(Context context, String key) {
        return getBool(context, key);
    }

    public static boolean getFlag(Context context, String key) {
        return getBool(context, key);
    }

    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = prefs(context).edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.commit();
    }

    public static void putString(Context context, String key, String value) {
        put(context, key, value);
    }

    public static void putBool(Context context, String key, boolean value) {
        put(context, key, value);
    }

    public static void putObject(Context context, String key, Object value) {
        put(context, key, value);
    }

    public static void save(Context context, String key, String value) {
        put(context, key, value);
    }
}
