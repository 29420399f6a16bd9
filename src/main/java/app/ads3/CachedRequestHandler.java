/*
 * Produces an asynchronous ExecutionResult for a load by building a CachedCall from the store, the
 * given context and the executor, and reusing its cachedResponse when it already holds one.
 * Otherwise the response comes from signals built synchronously or, when the flag is set and a
 * context exists, from a cache-key task graph whose result ResultCheck checks and CacheFallback
 * replaces on an ErrorResult. Every path then goes through FallbackCall on failure and through
 * ExceptionToNull for remaining exceptions, with each of these later steps on this handler's
 * executor.
 */
package app.ads3;

import app.util.FutureUtils;

import java.util.concurrent.Executor;

public final class CachedRequestHandler implements RequestHandler2 {

    public final ResponseCache cache = new ResponseCache(0);
    public final ResultStore store;
    public final Executor executor;

    @Override
    public final ExecutionResult fetch(LoadResult loadResult, AdSignalProvider info) {
        // Because the context passed here is null, a call through fetch never takes the
        // flag-driven cache-key path.
        return executeWithCache(loadResult, info, null);
    }

    @Override
    public final Object getResult() {
        return null;
    }

    public final ExecutionResult executeWithCache(LoadResult loadResult, AdSignalProvider info, CachedResponse context) {
        CachedCall so;
        ExecutionResult itemUser;
        so = new CachedCall(store, context, executor);
        if (so.cachedResponse == null) {
            ExecutionResult processChip;

            if (!(Boolean) Flags.SEPARATE_URL_GENERATION.get() || context == null) {
                // With the switch off or no context, signals are built synchronously and stored as
                // the cached response.
                so.cachedResponse = new ResponseHolder2(null, so.buildSignals());
                processChip = FutureUtils.immediateFuture(so.cachedResponse);
            } else {
                CacheServiceClient client = context.getCacheServiceClient();
                // The store must be an AdConfigHolder here, or this throws ClassCastException.
                CacheConfig params = ((AdConfigHolder) store).settings;
                BaseLoader graph = client.taskGraph;
                TaskKey stage = TaskKey.GET_CACHE_KEY;
                ExecutionResult keyFuture = graph.begin(client.keySource.fetch(), stage).then(new CacheKeyCallable(client, params)).build();
                // This callback runs on the client's own callbackExecutor and only observes
                // keyFuture; it does not change the value that flows into ResultCheck.
                FutureUtils.addCallback(keyFuture, new CacheCallback(0, client), client.callbackExecutor);
                ExecutionResult transformAsync = FutureUtils.transform(ChainedFuture.from(keyFuture), new ResultCheck(0, so), executor);

                processChip = FutureUtils.transformAsync(transformAsync, ErrorResult.class, new CacheFallback(so), executor);
            }

            // ResponseExtractor applies only to a newly built response; a cachedResponse that was
            // already present goes out without it.
            itemUser = FutureUtils.transform(processChip, ResponseExtractor.INSTANCE, executor);
        } else {
            itemUser = FutureUtils.immediateFuture(so.cachedResponse);
        }

        ExecutionResult recover = FutureUtils.catching(ChainedFuture.from(itemUser), new FallbackCall(this, context), executor);

        return FutureUtils.transformAsync(recover, Exception.class, new ExceptionToNull(), executor);

    }

    public CachedRequestHandler(ResultStore store, ChainFactory executor) {
        this.store = store;
        this.executor = executor;
    }

}
