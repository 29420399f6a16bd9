package app.ads3;

import appupdate.SettingsStore;
import oblanex.Adapter;
import oblanex.AppVersionCache;
import oblanex.PackSource;
import play.core.protocol.Provider2;

/** Builds the asset pack source from the pack storage, the app version and the settings. */
public final class ProviderChain implements Provider2 {
    public final Provider2 storageProvider;
    public final Provider2 versionProvider;
    public final Provider2 settingsProvider;

    public ProviderChain(Provider2 storageProvider, Provider2 versionProvider, Provider2 settingsProvider) {
        this.storageProvider = storageProvider;
        this.versionProvider = versionProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        return new PackSource((Adapter) storageProvider.get(), (AppVersionCache) versionProvider.get(),
                (SettingsStore) settingsProvider.get());
    }
}
