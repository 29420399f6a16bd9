package ads.client;

/**
 * Why an ad is shown to the user, and the url that explains it.
 */
public final class AttributionData {
    public final String reason;
    public final String url;

    public AttributionData(String reason, String url) {
        this.reason = reason;
        this.url = url;
    }
}
