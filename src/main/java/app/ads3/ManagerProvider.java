/*
 * Builds an AdRenderer on each get() from a context, component factory, refreshing loader and
 * clock, each resolved through its provider. The overlay callback is not resolved with get().
 * Instead holderProvider, which the constructor accepts only as a ProviderHolder, is cast back and
 * its provider's overlayCallback field is read directly at call time.
 */
package app.ads3;

import android.content.Context;

public final class ManagerProvider implements ProviderContract {
    public final Provider3 contextProvider;
    public final Provider3 componentFactoryProvider;
    public final Provider3 loaderProvider;
    public final Provider3 holderProvider;

    public final Provider3 clockProvider;

    public ManagerProvider(Provider3 contextProvider, Provider3 componentFactoryProvider, Provider3 loaderProvider, Provider3 clockProvider, ProviderHolder holderProvider) {
        this.contextProvider = contextProvider;
        this.componentFactoryProvider = componentFactoryProvider;
        this.loaderProvider = loaderProvider;
        this.clockProvider = clockProvider;
        this.holderProvider = holderProvider;
    }

    @Override
    public final Object get() {
        var context = (Context) contextProvider.get();
        var componentFactory = (AdComponentFactory) componentFactoryProvider.get();
        var loader = (RefreshingLoader) loaderProvider.get();
        var clock = (Clock2) clockProvider.get();
        var overlayCallback = ((ProviderHolder) holderProvider).provider.overlayCallback;
        return new AdRenderer(context, componentFactory, loader, clock, (OverlayCallback) overlayCallback);
    }
}
