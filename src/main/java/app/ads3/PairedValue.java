package app.ads3;

import app.ads2.AdPrefsManager;

/** PairedProvider's product: a DataItem and the CSI info it goes with. */
public final class PairedValue {
    public final DataItem item;
    public final AdPrefsManager prefs;

    public PairedValue(DataItem item, AdPrefsManager prefs) {
        this.item = item;
        this.prefs = prefs;
    }
}
