package app.ads3;

/** Lets a plain loader serve where a network fetcher is asked for, handing each fetch on to it. */
public final class ValueLoaderWrapper implements NetworkFetcher {
    public final RequestHandler2 loader;

    public ValueLoaderWrapper(RequestHandler2 loader) {
        this.loader = loader;
    }

    @Override
    public ExecutionResult fetch(LoadResult loadResult, AdSignalProvider signalProvider) {
        return loader.fetch(loadResult, signalProvider);
    }

    @Override
    public ExecutionResult fetch(LoadResult loadResult, AdSignalProvider signalProvider, CachedResponse component) {
        if (loader instanceof NetworkFetcher) {
            return ((NetworkFetcher) loader).fetch(loadResult, signalProvider, component);
        }
        return loader.fetch(loadResult, signalProvider);
    }

    @Override
    public Object getResult() {
        return loader.getResult();
    }
}
