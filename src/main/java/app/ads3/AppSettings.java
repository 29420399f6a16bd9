package app.ads3;

/**
 * The app settings the ad server last sent: its JSON text and when it arrived.
 */
public class AppSettings {
    public final String json;
    public final long lastUpdateMs;
    /** Whether the server has sent settings at all. */
    public final boolean enabled;
    /** Adapter class name to its MappingGroup, read by InitTask's kind 1; nothing assigns it. */
    public java.util.HashMap<String, MappingGroup> adapters;

    public AppSettings(String json, long lastUpdateMs) {
        this.json = json;
        this.lastUpdateMs = lastUpdateMs;
        this.enabled = json != null && !json.isEmpty();
    }
}
