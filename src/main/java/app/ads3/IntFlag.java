/*
 * An Integer flag that reads its value from JSON, SharedPreferences or a Bundle, falling back to
 * its default each time, and writes it back to preferences.
 */
package app.ads3;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

public final class IntFlag extends Flag<Integer> {
    public IntFlag(String str, Integer num) {
        super(1, str, num);
    }

    @Override
    public final Object readFromJson(JSONObject jSONObject){
        // optInt gives the default when the key is absent or its value can't be read as a number.
        return Integer.valueOf(jSONObject.optInt(this.key, ((Integer) this.defaultValue).intValue()));
    }

    @Override
    public final Object readFromPreferences(SharedPreferences sharedPreferences){
        return Integer.valueOf(sharedPreferences.getInt(this.key, ((Integer) this.defaultValue).intValue()));
    }

    @Override
    public final Object readFromBundle(Bundle bundle){
        // Bundle keys carry a prefix, so key "gads:x" is looked up as
        // "com.google.android.gms.ads.flag.gads:x". containsKey comes first because getInt returns
        // 0 for a missing key, which would hide the default.
        return bundle.containsKey("com.google.android.gms.ads.flag.".concat(this.key)) ? Integer.valueOf(bundle.getInt("com.google.android.gms.ads.flag.".concat(this.key))) : (Integer) this.defaultValue;
    }

    @Override
    public final void writeToPreferences(SharedPreferences.Editor editor, Object obj){
        Integer num = (Integer) obj;
        // Unboxes the value, so a null obj throws NullPointerException.
        editor.putInt(this.key, num);
    }

}
