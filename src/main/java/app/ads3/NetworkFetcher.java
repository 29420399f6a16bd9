package app.ads3;

/** Fetches an ad from the network with the request component a cache or the caller gives. */
public interface NetworkFetcher extends RequestHandler2 {
    ExecutionResult fetch(LoadResult loadResult, AdSignalProvider signalProvider, CachedResponse component);
}
