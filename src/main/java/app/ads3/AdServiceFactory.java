/*
 * Supplies a new AdComponent each time get is called, built from a Context and an
 * AdComponentFactory.
 */
package app.ads3;

import android.content.Context;

public final class AdServiceFactory implements ProviderContract {
    public final ValueProvider contextProvider;
    public final ValueProvider adFactoryProvider;

    public AdServiceFactory(ValueProvider contextProvider, NullableHolder adFactoryProvider) {
        this.contextProvider = contextProvider;
        this.adFactoryProvider = adFactoryProvider;
    }

    @Override
    public final Object get() {
        // Both providers are queried again on every call; nothing is cached here.
        Context context = (Context) this.contextProvider.get();
        AdComponentFactory adComponentFactory = (AdComponentFactory) this.adFactoryProvider.get();
        return new AdComponent(context, adComponentFactory);
    }
}
