/*
 * Provider that builds one of two objects depending on kind: kind 0 gives a SignalProcessor on the
 * default executor, and any other value gives a NativeAdLoader. Each get() call creates a new
 * instance from the stored providers.
 */
package app.ads3;

import android.content.Context;

import app.ads3.ResourceHolder;

public final class ProviderFactory13 implements ProviderContract {
    public final int kind;
    public final Provider3 contextProvider;
    public final Provider3 primaryProvider;
    public final Provider3 secondaryProvider;
    public final Provider3 thirdProvider;

    public ProviderFactory13(Provider3 provider, Provider3 provider2, Provider3 provider3, Provider3 provider4, int i) {
        this.kind = i;
        this.contextProvider = provider;
        this.primaryProvider = provider2;
        this.secondaryProvider = provider3;
        this.thirdProvider = provider4;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // Preconditions.checkNotNull guards the shared default executor before it is
                // passed on.
                ExecutorKey executor = ThreadPools.defaultExecutor;
                Preconditions.checkNotNull(executor);
                return new SignalProcessor((Context) this.contextProvider.get(), ((SessionProvider2) this.primaryProvider).getSession(), (AdFactory) this.secondaryProvider.get(), executor);
            default:
                // This branch casts the providers to concrete types, so for a nonzero kind they
                // must be a ResourceProvider, a DataSource and a DelegatingFactory wrapping a
                // SessionProvider; thirdProvider is not used when kind is 0.
                return new NativeAdLoader((Context) this.contextProvider.get(), (ResourceHolder) ((ResourceProvider) this.primaryProvider).resource.holder, ((DataSource) this.secondaryProvider).getRequestInfo(), ((SessionProvider) ((DelegatingFactory) this.thirdProvider).delegate).get());
        }
    }
}
