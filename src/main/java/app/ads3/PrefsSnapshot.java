package app.ads3;

import app.ads2.AdPrefsManager;

/** What ValueProvider builds for kind 0: the ad preferences its source gave. */
public final class PrefsSnapshot {
    public final AdPrefsManager prefs;

    public PrefsSnapshot(AdPrefsManager prefs) {
        this.prefs = prefs;
    }
}
