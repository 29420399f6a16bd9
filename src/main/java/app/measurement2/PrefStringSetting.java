/*
 * Caches one string preference, reading SharedPreferences lazily on the first getValue and writing
 * through on setValue.
 */
package app.measurement2;

import android.content.SharedPreferences;

import app.ads3.Preconditions;

public final class PrefStringSetting {
    public final String key;
    public final MeasurementPrefs prefs;
    public String value;
    public boolean loaded;

    public PrefStringSetting(MeasurementPrefs prefs, String key) {
        this.prefs = prefs;
        Preconditions.checkNotEmpty(key);
        this.key = key;
    }

    public final String getValue() {
        // The loaded flag, not a null check, guards the read, so a missing key is cached as null
        // and is not read again.
        if (!loaded) {
            loaded = true;
            value = prefs.getPreferences().getString(key, null);
        }
        return value;
    }

    public final void setValue(String value) {
        SharedPreferences.Editor edit = prefs.getPreferences().edit();
        edit.putString(key, value);
        edit.apply();
        // The field is updated right after apply so later getValue calls return the new string
        // without rereading.
        this.value = value;
    }
}
