package oblanex;

import appupdate.SettingsStore;

/** Where the app's asset packs come from: its pack storage, app version and settings. */
public final class PackSource implements SettingsHolder, StateHolder {
    public final Adapter storage;
    public final AppVersionCache version;
    public final SettingsStore settings;

    public PackSource(Adapter storage, AppVersionCache version, SettingsStore settings) {
        this.storage = storage;
        this.version = version;
        this.settings = settings;
    }
}
