/*
 * Builds a new CustomRenderAdapter on every get call from a RefreshingLoader, a FutureSource, an
 * OverlayCallback and a ServiceHolder2 wrapping an AdFactory. Two of the four stored providers are
 * queried through get. The other two are cast back to their concrete holder types, and their inner
 * callback or providers are read directly. The ProviderHolder and ServiceProvider7 constructor
 * arguments must therefore keep those types.
 */
package app.ads3;

import android.content.Context;

public final class PlayerProvider implements ProviderContract {
    public final Provider3 hostProvider;
    public final Provider3 contextHolderProvider;
    public final Provider3 resolverProvider;
    public final Provider3 configProvider;

    public PlayerProvider(final Provider3 adLoader,
                          final Provider3 adRenderer,
                          final ProviderHolder tokenConsumer,
                          final ServiceProvider7 signatureService) {
        // The parameters map crosswise: adLoader feeds the loader, adRenderer the FutureSource,
        // tokenConsumer the callback, and signatureService the context and settings providers.
        this.hostProvider = adLoader;
        this.configProvider = adRenderer;
        this.resolverProvider = tokenConsumer;
        this.contextHolderProvider = signatureService;
    }

    @Override
    public final Object get() {
        RefreshingLoader loader = (RefreshingLoader) this.hostProvider.get();
        FutureSource config = (FutureSource) this.configProvider.get();
        // Reads the callback straight from the holder's inner provider without calling get.
        OverlayCallback renderer = (OverlayCallback) ((ProviderHolder) this.resolverProvider).provider.callback;
        ServiceProvider7 services = (ServiceProvider7) this.contextHolderProvider;
        final Context context = (Context) services.contextProvider.get();
        final AdFactory dispatcher =
                (AdFactory) services.settingsProvider.get();
        ServiceHolder2 contextHolder = new ServiceHolder2(dispatcher);
        return new CustomRenderAdapter(
                loader,
                config,
                renderer,
                contextHolder);
    }

}
