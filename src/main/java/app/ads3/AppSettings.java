package app.ads3;

/**
 * The app settings the ad server last sent: its JSON text and when it arrived.
 */
public class AppSettings {
    public final String json;
    public final long lastUpdateMs;
    /** Whether the server has sent settings at all. */
    public final boolean enabled;

    public AppSettings(String json, long lastUpdateMs) {
        this.json = json;
        this.lastUpdateMs = lastUpdateMs;
        this.enabled = json != null && !json.isEmpty();
    }
}
