/*
 * A Flag holding a Boolean that can read its value from JSON, SharedPreferences or a Bundle,
 * falling back to its default when the key is missing, and can write a value back to preferences.
 */
package app.ads3;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

public final class BooleanFlag extends Flag<Boolean> {
    public BooleanFlag(int i, String str, Boolean bool) {
        super(i, str, bool);
    }

    public static BooleanFlag define(String name, boolean defaultValue) {
        return Flag.booleanFlag(name, defaultValue);
    }

    @Override
    public final Object readJson(JSONObject jSONObject) {
        return Boolean.valueOf(jSONObject.optBoolean(this.name, ((Boolean) this.defaultValue).booleanValue()));
    }

    @Override
    public final Object readPrefs(SharedPreferences sharedPreferences) {
        return Boolean.valueOf(sharedPreferences.getBoolean(this.name, ((Boolean) this.defaultValue).booleanValue()));
    }

    @Override
    public final Object readBundle(Bundle bundle) {
        // Bundle keys put a fixed prefix before the name; containsKey is checked first so a
        // missing key yields the default rather than false.
        return !bundle.containsKey("com.google.android.gms.ads.flag.".concat(this.name)) ? (Boolean) this.defaultValue : Boolean.valueOf(bundle.getBoolean("com.google.android.gms.ads.flag.".concat(this.name)));
    }

    @Override
    public final void writeValue(SharedPreferences.Editor editor, Object obj) {
        // obj must be a Boolean; any other type throws ClassCastException.
        editor.putBoolean(this.name, ((Boolean) obj).booleanValue());
    }
}
