package app.ads3;

import app.ads2.AdPrefsManager;

/** Gives the config controller over the settings store (kind 0, the only one built). */
public final class ControllerProviderFactory implements ProviderContract {
    public final Provider3 clockProvider;
    public final Provider3 storeProvider;
    public final Provider3 analyticsProvider;
    public final int kind;

    public ControllerProviderFactory(Provider3 clockProvider, Provider3 storeProvider, Provider3 analyticsProvider, int kind) {
        this.clockProvider = clockProvider;
        this.storeProvider = storeProvider;
        this.analyticsProvider = analyticsProvider;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return new ConfigController((AdPrefsManager) storeProvider.get());
    }
}
