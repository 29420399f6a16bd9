/*
 * Builds a ThreadPool on demand from five injected providers. Each get call reads all five in
 * field order, casts each to its expected type and passes them to a new ThreadPool, so every call
 * yields a fresh ThreadPool. A provider returning the wrong type fails with ClassCastException.
 */
package app.ads3;

import q4.AdResult;

import java.util.concurrent.Executor;

public final class ServiceProvider
implements ProviderContract {
    public final Provider3 adInfoProvider;
    public final Provider3 debugProvider;
    public final Provider3 executorProvider;
    public final Provider3 textProvider;
    public final Provider3 resultProvider;

    public ServiceProvider(Provider3 adInfoProvider, Provider3 debugProvider, Provider3 executorProvider, Provider3 textProvider, Provider3 resultProvider) {
        this.adInfoProvider = adInfoProvider;
        this.debugProvider = debugProvider;
        this.executorProvider = executorProvider;
        this.textProvider = textProvider;
        this.resultProvider = resultProvider;
    }

    @Override
    public final Object get() {
        AdInfo adInfo = (AdInfo)this.adInfoProvider.get();
        DebugStringBuilder debugStringBuilder = (DebugStringBuilder)this.debugProvider.get();
        Executor executor = (Executor)this.executorProvider.get();
        MutableText mutableText = (MutableText)this.textProvider.get();
        AdResult adResult = (AdResult)this.resultProvider.get();
        return new ThreadPool(adInfo, debugStringBuilder, executor, mutableText, adResult);
    }
}
