package app.ads3;

/**
 * What CompositeProvider2 builds an ad's loading from: the loader, the executor, the source of
 * adapters by name and the handler that loads an adapter's ad.
 */
public class Bundle2 {
    public final RefreshingLoader loader;
    public final FutureSource executor;
    public final ThirdData adapters;
    public final AdRequestHandler handler;

    public Bundle2(RefreshingLoader loader, FutureSource executor, ThirdData adapters, AdRequestHandler handler) {
        this.loader = loader;
        this.executor = executor;
        this.adapters = adapters;
        this.handler = handler;
    }
}
