/*
 * Continues a caching ad fetch once a cache lookup completes. When the lookup result is non-null,
 * convert rebuilds the dispatcher config with the lookup's signals and then takes one of three
 * paths: serve the cached response, join the request already in flight, or queue the config on the
 * owner's AdLoadQueue and fall through to the primary network fetcher. Every access to the queue
 * is made under that queue's lock.
 */
package app.ads3;

import app.util.FutureUtils;

public final class ChainedFetcher implements ResponseConverter {
	public final CachingFetcher	owner;
	public final LoadResult		request;
	public final DispatcherHolder		requestConfig;
	public final AdSignalProvider		executor;
	public final CachedResponse	callback;
	@Override public final ExecutionResult convert(Object succeedResult) {
       
        	CachingFetcher fetcher = owner;
        	LoadResult loadrequest = request;
        	DispatcherHolder config = requestConfig;
        	AdSignalProvider signalProvider = executor;
        	CachedResponse callback2 = callback;
        	CacheFetchResult result3 = (CacheFetchResult) succeedResult;
        	
        // A null lookup result skips straight to the network fetch with the original request and
        // no new config.
        if(result3 != null) {
            AdKey signals = result3.signals;
            
            DispatcherHolder newrequestConfig = new DispatcherHolder(config.source, config.tracker, config.listener, config.tag, config.executor, config.options, signals);
            if(result3.cachedResponse != null) {
                fetcher.lastResult = null;
                AdLoadQueue cache = fetcher.cache;
                synchronized(cache) {
                    cache.pendingQueue.add(newrequestConfig);
                }
                return fetcher.fetchCached(result3.cachedResponse, loadrequest);
            }

            AdLoadQueue cache = fetcher.cache;
            FutureTransformFunction futureTransformFunction0;
            synchronized(cache) {
                cache.retryCount = 2;
                ResponseGate ir1;
                synchronized(cache) {
                    ir1 = cache.currentRequest;
                }
                // The claim is attempted while holding the cache lock, after retryCount is set to
                // 2; a missing current request yields null, as does a null claim result.
                futureTransformFunction0 = ir1 == null ? null : ir1.claim(newrequestConfig);
            }

            if(futureTransformFunction0 != null) {
                fetcher.lastResult = null;
                // Failures of the joined request are recovered by FallbackFunction on the
                // fetcher's executor.
                return FutureUtils.catching(futureTransformFunction0, new FallbackFunction(3, fetcher), fetcher.executor);
            }

            synchronized(cache) {
                cache.pendingQueue.add(newrequestConfig);
            }

            // On the network path, the lookup's metadata replaces the request's original metadata.
            loadrequest = new LoadResult(loadrequest.result, result3.metadata);
        }

        ExecutionResult innerFuture = ((NetworkFetcher)fetcher.primaryFetcher).fetch(loadrequest, signalProvider, callback2);
        // lastResult holds the callback only after a network fetch; both earlier returns clear it.
        fetcher.lastResult = callback2;
        return innerFuture;
    
    }
	public ChainedFetcher(CachingFetcher owner,LoadResult request2,
			DispatcherHolder requestConfig2, AdSignalProvider executor2,
			CachedResponse callback2)
	{
        this.owner = owner;
        this.request = request2;
        this.requestConfig = requestConfig2;
        this.executor = executor2;
        this.callback = callback2;
	}
	

}
