/*
 * Builds a CachedResponse from the signal provider's builder, remembers it as the last result, and
 * returns a future that loads its signal request, falls back through FirstPartyRendererFilter and
 * finishes with a ResultTransform.
 */
package app.ads3;

import app.tasks.DirectExecutor;

public final class TokenFetcher implements NetworkFetcher {
    public CachedResponse lastResult;
    public final DirectExecutor executor = DirectExecutor.INSTANCE;

    @Override
    public final ExecutionResult fetch(LoadResult loadResult, AdSignalProvider signalProvider) {
        return fetch(loadResult, signalProvider, null);
    }

    @Override
    public final Object getResult() {
        return this.lastResult;
    }

    @Override
    public final ExecutionResult fetch(LoadResult loadResult, AdSignalProvider signalProvider, CachedResponse previous) {
        ComponentBuilderApi builder = signalProvider.getSignals(loadResult.result);
        builder.withOwner(new EmptyHolder5());
        CachedResponse component = (CachedResponse) builder.build();
        // lastResult is set before the request is issued, so getResult returns it even if the load
        // later fails.
        this.lastResult = component;
        FutureTransformer request = component.signalRequest();
        UrlLoadResult urlResult = new UrlLoadResult();
        // The same UrlLoadResult is shared by the fallback filter and the final transform; both
        // steps run on the direct executor, that is, on the completing thread.
        return app.util.FutureUtils.transform(app.util.FutureUtils.catching(ChainedFuture.from(request.load()), new FirstPartyRendererFilter(urlResult, request), this.executor), new ResultTransform(1, urlResult), this.executor);
    }
}
