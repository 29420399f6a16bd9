/*
 * Chooses, per request, between a cache-backed fetch and a network fetch, and remembers the
 * response it sends to the network. fetch builds a CachedResponse from the signal provider's
 * builder with cacheKey as its session. Requests with neither a native nor a secondary template go
 * to the cached handler, whose future is passed with a ChainedFetcher to FutureUtils.catching on
 * executor. All other requests are stored in lastResult and sent to the network fetcher.
 * fetchCached serves a preloaded ad, returning its cached result at once when it has one and
 * otherwise fetching over the network.
 */
package app.ads3;

import app.util.FutureUtils;

import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

public final class CachingFetcher implements RequestHandler2 {
    public final RequestHandler2 primaryFetcher;
    public final RequestHandler2 fallbackFetcher;
    public final AdLoadQueue cache;
    public final String cacheKey;
    public final Executor executor;

    @GuardedBy("this")
    public CachedResponse lastResult;

    public CachingFetcher(
        NetworkFetcher networkFetcher,
        CachedRequestHandler cachedFallbackFetcher,
        AdLoadQueue cache,
        String cacheKey,
        ExecutorKey executor) {
        this.primaryFetcher = networkFetcher;
        this.fallbackFetcher = cachedFallbackFetcher;
        this.cache = cache;
        this.cacheKey = cacheKey;
        this.executor = executor;
    }

    @Override
    public final ExecutionResult fetch(LoadResult context, AdSignalProvider signalProvider) {
        // The whole build-and-dispatch step holds this object's monitor, which getResult also
        // takes to read lastResult.
        synchronized (this) {
            ComponentBuilderApi signals = signalProvider.getSignals(context.result);
            signals.withSession(new OptionalString(cacheKey));

            CachedResponse cachedResponse = (CachedResponse) signals.build();
            cachedResponse.getRequestInfo();
            cachedResponse.getRequestInfo();
            CachedRequestHandler cachedFallbackFetcher = (CachedRequestHandler) fallbackFetcher;
            ads.client.AdRequest adRequest = cachedResponse.getRequestInfo().requestInfo;
            // Only requests without either template take the cache path, and that path leaves
            // lastResult unchanged.
            if (adRequest.nativeTemplate == null && adRequest.secondaryTemplate == null) {
                AdRequestInfo2 base = cachedResponse.getRequestInfo();
                ads.client.AdRequest adRequestParcel = base.requestInfo;
                String adUnitId = base.adUnitId;
                ads.client.IntParcel latencies = base.videoOptions;
                DispatcherHolder dispatcherLatency = new DispatcherHolder(signalProvider, context, adRequestParcel, adUnitId,
                    executor, latencies, null);

                // The ChainedFetcher handed to catching carries this fetcher, the context, the
                // latency holder built above and the response.
                ExecutionResult future = cachedFallbackFetcher.executeWithCache(context, signalProvider, cachedResponse);
                return FutureUtils.catching(ChainedFuture.from(future),
                    new ChainedFetcher(this, context, dispatcherLatency, signalProvider, cachedResponse), executor);
            }

            // Set before the network call so getResult reflects this request even while the fetch
            // is pending.
            lastResult = cachedResponse;
            return ((NetworkFetcher) primaryFetcher)
                .fetch(context, signalProvider, cachedResponse);
        }
    }

    @Override
    public final Object getResult() {
        synchronized (this) {
            return lastResult;
        }
    }

    public final ExecutionResult fetchCached(
        PreloadedAd fetchedFromCache, LoadResult context) {
        CachedResponse cachedResponse2 = fetchedFromCache.response;
        // Written here without taking the monitor that fetch and getResult use.
        lastResult = cachedResponse2;
        // A preloaded result wins. Its listener holder gets the response's cached data when there
        // is some, and the result is returned as an already completed future.
        if (fetchedFromCache.cache != null) {
            if (cachedResponse2.getCachedData() != null) {
                fetchedFromCache.cache.listenerHolder.addListener(fetchedFromCache.response.getCachedData());
            }
            return FutureUtils.immediateFuture(fetchedFromCache.cache);
        }
        // Without a preloaded result, the preloaded request is copied into the response's config
        // and fetched over the network with no signal provider.
        cachedResponse2.getRequestConfig().adTemplates = fetchedFromCache.request;
        return ((NetworkFetcher) primaryFetcher)
            .fetch(context, null, fetchedFromCache.response);
    }
}
