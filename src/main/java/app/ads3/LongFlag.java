/*
 * Long-valued flag that reads its value under its name from JSON, SharedPreferences or a Bundle
 * and falls back to its default when the key is absent. It also writes the value back to
 * preferences. The constructor passes 1 to the base Flag along with the name and default.
 */
package app.ads3;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

public final class LongFlag extends Flag<Long> {
    @Override
    public final Object readFromJson(JSONObject jSONObject) {
        // optLong returns the default both when the name is missing and when its value cannot be
        // read as a number.
        return Long.valueOf(jSONObject.optLong(this.name, ((Long) this.defaultValue).longValue()));
    }

    @Override
    public final Object readFromPrefs(SharedPreferences sharedPreferences) {
        return Long.valueOf(sharedPreferences.getLong(this.name, ((Long) this.defaultValue).longValue()));
    }

    @Override
    public final Object readFromBundle(Bundle bundle) {
        String str = this.name;
        // Bundle keys carry a fixed prefix before the flag name. The containsKey check is needed
        // because getLong returns 0 for a missing key, not the flag's default.
        if (!bundle.containsKey("com.google.android.gms.ads.flag.".concat(str))) {
            return (Long) this.defaultValue;
        }
        return Long.valueOf(bundle.getLong("com.google.android.gms.ads.flag.".concat(str)));
    }

    @Override
    public final void writeToPrefs(SharedPreferences.Editor editor, Object obj) {
        Long l = (Long) obj;
        String str = this.name;
        editor.putLong(str, l.longValue());
    }

    public LongFlag(String str, Long l) {
        super(1, str, l);
    }
}
