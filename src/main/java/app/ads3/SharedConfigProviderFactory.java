package app.ads3;

import android.content.Context;

import app.ads2.AdPrefsManager;

/** Gives the shared config loader for the context and settings store (kind 0, the only one built). */
public final class SharedConfigProviderFactory implements ProviderContract {
    public final Provider3 contextProvider;
    public final Provider3 storeProvider;
    public final Provider3 analyticsProvider;
    public final int kind;

    public SharedConfigProviderFactory(Provider3 contextProvider, Provider3 storeProvider, Provider3 analyticsProvider, int kind) {
        this.contextProvider = contextProvider;
        this.storeProvider = storeProvider;
        this.analyticsProvider = analyticsProvider;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return new SharedConfigProvider((Context) contextProvider.get(), (AdPrefsManager) storeProvider.get());
    }
}
