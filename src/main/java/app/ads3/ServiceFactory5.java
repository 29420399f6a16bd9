/*
 * Provider that builds a new ServiceImpl on each get, pulling a Context, an AdComponentFactory2
 * and an Executor from its three providers in that order. The constructor takes a NullableHolder
 * for the middle slot and stores it as a Provider3. get casts each result, so a provider of the
 * wrong type fails at that point.
 */
package app.ads3;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ServiceFactory5 implements ProviderContract {
    public final Provider3 contextProvider;
    public final Provider3 settingsProvider;
    public final Provider3 executorProvider;

    public ServiceFactory5(final Provider3 contextProvider, final NullableHolder settingsProvider, final Provider3 executorProvider) {
        super();
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        return new ServiceImpl((Context)this.contextProvider.get(), (AdComponentFactory2)this.settingsProvider.get(), (Executor)this.executorProvider.get());
    }
}
