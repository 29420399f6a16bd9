package app.measurement2;

import android.content.SharedPreferences;

import app.ads3.Preconditions;

/**
 * Boolean preference under a key of the measurement preferences, with its default.
 */
public final class BooleanPreference {
    public final boolean defaultValue;
    public final String key;
    public final MeasurementPrefs store;

    public BooleanPreference(MeasurementPrefs store, String key, boolean defaultValue) {
        this.store = store;
        Preconditions.checkNotEmpty(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final boolean getValue() {
        return this.store.getPreferences().getBoolean(this.key, this.defaultValue);
    }

    public final void setValue(boolean value) {
        SharedPreferences.Editor editor = this.store.getPreferences().edit();
        editor.putBoolean(this.key, value);
        editor.apply();
    }
}
