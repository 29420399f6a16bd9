package app.ads3;

import android.content.SharedPreferences;

/** The preferences that hold the ads' flag configuration. */
public final class ConfigPrefs {
    public final SharedPreferences prefs;

    public ConfigPrefs(SharedPreferences prefs) {
        this.prefs = prefs;
    }
}
