package app.ads3;

import app.tasks.DirectExecutor;

public final class TokenFetcher implements RequestHandler2 {
    public RequestComponent lastResult;
    public final DirectExecutor executor = DirectExecutor.INSTANCE;

    @Override
    public final ExecutionResult fetch(LoadResult loadResult, AdSignalProvider signalProvider) {
        return fetch(loadResult, signalProvider, null);
    }

    @Override
    public final Object getResult() {
        return this.lastResult;
    }

    public final ExecutionResult fetch(LoadResult loadResult, AdSignalProvider signalProvider, RequestComponent previous) {
        ComponentBuilder builder = signalProvider.newBuilder(loadResult.result);
        builder.setModule(new EmptyHolder5());
        RequestComponent component = (RequestComponent) builder.build();
        this.lastResult = component;
        SignalRequest request = component.signalRequest();
        UrlLoadResult urlResult = new UrlLoadResult();
        return app.util.FutureUtils.transform(app.util.FutureUtils.catching(FutureSources.from(request.load()), new FirstPartyRendererFilter(urlResult, request), this.executor), new ResultTransform(1, urlResult), this.executor);
    }
}
