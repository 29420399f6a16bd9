package app.ads3;

/** Loads an ad of one adapter for a request: directly, or as a future of the loaded ad. */
public interface AdRequestHandler {
    void loadAd(Logger2 request, AdResponse response, TaggedValue adapter);

    Object loadAdAsync(Logger2 request, AdResponse response, TaggedValue adapter);
}
