package app.ads3;

/** The custom-rendered ad that AdRenderer hands to its overlay callback: the graph's click recorder, the ad's base url and its html. */
public final class RenderedAdPayload {
    public final ViewClickTracker recorder;
    public final String baseUrl;
    public final String html;

    public RenderedAdPayload(ViewClickTracker recorder, String baseUrl, String html) {
        this.recorder = recorder;
        this.baseUrl = baseUrl;
        this.html = html;
    }
}
