/*
 * Builds an AdAssetsLoader from injected providers each time get is called. Every provider is read
 * on each call, so whether the loader holds new or shared objects depends on what each provider
 * returns. Most values come from the plain get method. The session and the request info instead
 * come from typed calls on the clock and request-info providers. The executor key and the session
 * status check come from static sources.
 */
package app.ads3;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class ServicesProvider implements ProviderContract {
    public final Provider3 contextProvider;
    public final Provider3 configProvider;
    public final Provider3 settingsProvider;
    public final Provider3 clockProvider;
    public final Provider3 bridgeProvider;
    public final Provider3 cacheProvider;
    public final Provider3 presetProvider;
    public final Provider3 requestInfoProvider;
    public final Provider3 threadProvider;
    public final Provider3 dispatcherProvider;
    public final Provider3 executorProvider;
    public final Provider3 eventLoggerProvider;
    public final Provider3 adContextProvider;
    public final Provider3 urlSinkProvider;
    public final Provider3 adBridgeProvider;
    public final Provider3 uxSourceProvider;

    /**
     * Fifteen parameters fill sixteen fields, because presetProvider has no parameter.
     * clockProvider and bridgeProvider use narrower types, which lets get call getSession on the
     * clock provider without risk.
     */
    public ServicesProvider(Provider3 contextProvider, Provider3 configProvider, Provider3 settingsProvider, SessionProvider2 clockProvider, BridgeSource bridgeProvider, Provider3 cacheProvider, Provider3 requestInfoProvider, Provider3 threadProvider, Provider3 dispatcherProvider, Provider3 executorProvider, Provider3 eventLoggerProvider, Provider3 adContextProvider, Provider3 urlSinkProvider, Provider3 adBridgeProvider, Provider3 uxSourceProvider) {
        // Every instance stores this same shared constant as its preset provider.
        SharedProvider sharedProvider = Constants2.sharedProvider;
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.settingsProvider = settingsProvider;
        this.clockProvider = clockProvider;
        this.bridgeProvider = bridgeProvider;
        this.cacheProvider = cacheProvider;
        this.presetProvider = sharedProvider;
        this.requestInfoProvider = requestInfoProvider;
        this.threadProvider = threadProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.executorProvider = executorProvider;
        this.eventLoggerProvider = eventLoggerProvider;
        this.adContextProvider = adContextProvider;
        this.urlSinkProvider = urlSinkProvider;
        this.adBridgeProvider = adBridgeProvider;
        this.uxSourceProvider = uxSourceProvider;
    }

    @Override
    public final AdAssetsLoader get() {
        // The casts in this method assume each provider yields the matching type. A mismatch
        // throws ClassCastException when get runs, not when the object is constructed.
        Context context = (Context) this.contextProvider.get();
        NativeStore nativeStore = (NativeStore) this.configProvider.get();
        TokenHolder tokenHolder = (TokenHolder) this.settingsProvider.get();
        // This cast always succeeds, because the constructor only accepts a SessionProvider2 here.
        VersionInfo session = ((SessionProvider2) this.clockProvider).getSession();
        AdsContext.SessionStatusCheck create = AdsContext.SessionStatusCheck.create();
        CacheHolder cacheHolder = (CacheHolder) this.cacheProvider.get();
        // The executor key is a static default and is not supplied by a provider. It is passed to
        // the null check before the loader receives it.
        ExecutorKey executorKey = ThreadPools.defaultExecutor;
        Preconditions.checkProvidesNotNull(executorKey);
        // Only the Provider3 type is declared for this field, so the cast to DataSource throws
        // ClassCastException unless the injected object also implements DataSource.
        AdRequestInfo2 requestInfo = ((DataSource) this.requestInfoProvider).getRequestInfo();
        ThreadHandle threadHandle = (ThreadHandle) this.threadProvider.get();
        AdLoaderFactory2 adLoaderFactory2 = (AdLoaderFactory2) this.dispatcherProvider.get();
        ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) this.executorProvider.get();
        EventLogger eventLogger = (EventLogger) this.eventLoggerProvider.get();
        AdContext adContext = (AdContext) this.adContextProvider.get();
        UrlSink urlSink = (UrlSink) this.urlSinkProvider.get();
        AdBridge2 adBridge2 = (AdBridge2) this.adBridgeProvider.get();
        UxSource uxSource = (UxSource) this.uxSourceProvider.get();
        // The sixteen values are passed in the order fetched, and this order must match the
        // AdAssetsLoader constructor's parameter order.
        return new AdAssetsLoader(context, nativeStore, tokenHolder, session, create, cacheHolder, executorKey, requestInfo, threadHandle, adLoaderFactory2, scheduledExecutorService, eventLogger, adContext, urlSink, adBridge2, uxSource);
    }
}
