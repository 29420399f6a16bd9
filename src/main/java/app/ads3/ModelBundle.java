package app.ads3;

/** What ModelProvider kind 0 builds: the request map, the ad context and the request throttler. */
public final class ModelBundle {
    public final RequestMap requests;
    public final AdContext context;
    public final RequestThrottler throttler;

    public ModelBundle(RequestMap requests, AdContext context, RequestThrottler throttler) {
        this.requests = requests;
        this.context = context;
        this.throttler = throttler;
    }
}
