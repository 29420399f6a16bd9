package oblanex;

import appupdate.SettingsStore;

/** What the zip entries of the asset pack slices are recorded against. */
public final class ZipEntryRecord {
    public final PackRegistry registry;
    public final Adapter adapter;
    public final LazyHolder times;
    public final SettingsStore settings;

    public ZipEntryRecord(PackRegistry registry, Adapter adapter, LazyHolder times, SettingsStore settings) {
        this.registry = registry;
        this.adapter = adapter;
        this.times = times;
        this.settings = settings;
    }
}
