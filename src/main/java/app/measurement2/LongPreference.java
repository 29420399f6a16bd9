/*
 * Backs one long setting with shared preferences under a fixed, non-empty key. It reads the store
 * at most once, on the first getValue, and writes through on setValue.
 */
package app.measurement2;

import android.content.SharedPreferences;

import app.ads3.Preconditions;

public final class LongPreference {
    public long cached;
    public final long defaultValue;
    public final String key;
    public boolean loaded;
    public final MeasurementPrefs store;

    public LongPreference(MeasurementPrefs store, String key, long defaultValue) {
        this.store = store;
        Preconditions.checkNotEmpty(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final long getValue() {
        if(!this.loaded) {
            this.loaded = true;
            // defaultValue is returned when the key is absent.
            this.cached = this.store.getPreferences().getLong(this.key, this.defaultValue);
        }

        return this.cached;
    }

    public final void setValue(long value) {
        SharedPreferences.Editor editor = this.store.getPreferences().edit();
        editor.putLong(this.key, value);
        editor.apply();
        // The cache is updated even before apply finishes writing.
        this.cached = value;
    }
}
