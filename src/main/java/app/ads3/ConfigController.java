package app.ads3;

import app.ads2.AdPrefsManager;

/**
 * Records, in the ad settings store, the app measurement no-personalised-ads state and when it was
 * set: -1 (not known) when watching starts and whenever a watched preference changes.
 */
public final class ConfigController {
    public final AdPrefsManager store;

    public ConfigController(AdPrefsManager store) {
        this.store = store;
    }

    public final void record(int npa, long timeMs) {
        synchronized (store.lock) {
            store.setSdAppMeasureNpa(npa);
            store.setSdAppMeasureNpaTs(timeMs);
        }
    }
}
