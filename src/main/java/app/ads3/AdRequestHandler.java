package app.ads3;

/**
 * Loads an ad of one adapter for a request: directly, or as a future of the loaded ad. An adapter's
 * failure comes wrapped in a ParseException2.
 */
public interface AdRequestHandler {
    void loadAd(Logger2 request, AdResponse response, TaggedValue adapter) throws ParseException2;

    Object loadAdAsync(Logger2 request, AdResponse response, TaggedValue adapter) throws ParseException2;
}
