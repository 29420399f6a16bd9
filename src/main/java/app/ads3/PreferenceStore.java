package app.ads3;

import android.content.SharedPreferences;

/**
 * Holds the shared preferences that a SharedPreferenceReader reads.
 */
public final class PreferenceStore {
    public final SharedPreferences preferences;

    public PreferenceStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
