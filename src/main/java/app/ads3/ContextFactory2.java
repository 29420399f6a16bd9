/*
 * Builds a SafeBrowsingManager from the current context, session and loaded ad response. It
 * returns null when the response carries no safe-browsing data.
 */
package app.ads3;

import android.content.Context;

public final class ContextFactory2
        implements Provider3 {
    public final Provider3 contextProvider;
    public final Provider3 settingsProvider;
    public final Provider3 loaderProvider;
    public final Provider3 executorProvider;

    public ContextFactory2(Provider3 contextProvider, SessionProvider2 settingsProvider, Provider3 loaderProvider, ValueProvider executorProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.loaderProvider = loaderProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        Context context = (Context) this.contextProvider.get();
        // The settings and loader providers are cast to SessionProvider2 and ResultProvider4. The
        // loader parameter is declared only as Provider3, but anything other than a
        // ResultProvider4 fails here with a ClassCastException.
        VersionInfo versionInfo = ((SessionProvider2) this.settingsProvider).getSession();
        AdResponse adResponse = ((ResultProvider4) this.loaderProvider).getResult();
        if (adResponse.safeBrowsing != null) {
            return new SafeBrowsingManager(context, versionInfo, adResponse.safeBrowsing, adResponse.ad.settings);
        }
        return null;
    }
}
