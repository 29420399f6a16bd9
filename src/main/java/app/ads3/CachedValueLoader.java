package app.ads3;

/** Loads each ad straight from the network, with no preloaded ad cache in between. */
public class CachedValueLoader implements NetworkFetcher {
    public final TokenFetcher fetcher = new TokenFetcher();

    @Override
    public ExecutionResult fetch(LoadResult loadResult, AdSignalProvider signalProvider) {
        return fetcher.fetch(loadResult, signalProvider);
    }

    @Override
    public ExecutionResult fetch(LoadResult loadResult, AdSignalProvider signalProvider, CachedResponse component) {
        return fetcher.fetch(loadResult, signalProvider, component);
    }

    @Override
    public Object getResult() {
        return fetcher.getResult();
    }
}
