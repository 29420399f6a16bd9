/*
 * Builds a new AdLoaderFactory2 on every get() call by pulling each dependency from its provider
 * and casting it to the type the constructor expects. The session comes from
 * SessionProvider2.getSession, and the status check is created fresh, not taken from a provider.
 */
package app.ads3;


import app.util.CacheStore;
import android.content.Context;

public final class AdManagerFactory implements ProviderContract {
    public final Provider3 contextProvider;
    public final Provider3 dbProvider;
    public final Provider3 adProvider;
    public final Provider3 sessionProvider;
    public final Provider3 cacheProvider;
    public final Provider3 clockProvider;
    public final Provider3 settingsProvider;

    public AdManagerFactory(Provider3 contextProvider, Provider3 dbProvider, Provider3 cacheProvider,
            SessionProvider2 sessionProvider, Provider3 clockProvider, Provider3 adProvider,
            ProviderContract settingsProvider) {
        this.contextProvider = contextProvider;
        this.dbProvider = dbProvider;
        this.cacheProvider = cacheProvider;
        this.sessionProvider = sessionProvider;
        this.clockProvider = clockProvider;
        this.adProvider = adProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        // A provider whose value has the wrong type fails here with ClassCastException;
        // sessionProvider can be cast back to SessionProvider2 because the constructor only
        // accepts that type.
        return new AdLoaderFactory2((Context) contextProvider.get(), (TokenHolder) dbProvider.get(),
                (AdSettings) cacheProvider.get(), ((SessionProvider2) sessionProvider).getSession(),
                app.core.SessionStatusCheck.create(), (ErrorListener) adProvider.get(),
                (RefreshScheduler) settingsProvider.get());
    }
}
