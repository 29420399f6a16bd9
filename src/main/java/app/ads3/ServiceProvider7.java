/*
 * Provider that fetches a context and an AdFactory from its two providers and wraps the factory in
 * a new ServiceHolder2 on each call; only the factory is passed on.
 */
package app.ads3;

import android.content.Context;

public final class ServiceProvider7 implements ProviderContract {
    public final Provider3 contextProvider;
    public final Provider3 settingsProvider;

    public ServiceProvider7(Provider3 provider3, Provider3 provider32) {
        this.contextProvider = provider3;
        this.settingsProvider = provider32;
    }

    @Override
    public Object get() {
        Context context = (Context) this.contextProvider.get();
        AdFactory adFactory = (AdFactory) this.settingsProvider.get();
        return new ServiceHolder2(adFactory);
    }
}
