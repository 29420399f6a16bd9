/*
 * Provider that builds a new RemoteCallHandler on each get() call, using a Context and an
 * AdFactory taken from its two providers.
 */
package app.ads3;

import android.content.Context;

public final class ContextConfigProvider implements ProviderContract {
    public final Provider3 contextProvider;
    public final Provider3 adFactoryProvider;

    public ContextConfigProvider(final Provider3 contextProvider, final NullableHolder adFactoryProvider) {
        this.contextProvider = contextProvider;
        this.adFactoryProvider = adFactoryProvider;
    }

    @Override
    public Object get() {
        // Both casts throw ClassCastException if a provider supplies another type.
        final Context context = (Context)this.contextProvider.get();
        final AdFactory adFactory = (AdFactory)this.adFactoryProvider.get();
        return new RemoteCallHandler(context, adFactory);
    }
}
