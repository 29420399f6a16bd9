package app.ads3;

/**
 * The signals client's settings: its version, debug mode and whether the advertising id is
 * collected; the advertising id and Play services version once the device info task has read them.
 */
public class ClientConfig {
    public final String version;
    public final boolean debugMode;
    public final boolean collectAdId;
    public volatile String advertisingId;
    public volatile long playServicesVersion = -1;

    public ClientConfig(String version, boolean debugMode, boolean collectAdId) {
        this.version = version;
        this.debugMode = debugMode;
        this.collectAdId = collectAdId;
    }

    public String getVersion() {
        return version;
    }

    public String getAdvertisingId() {
        return advertisingId;
    }

    public long getPlayServicesVersion() {
        return playServicesVersion;
    }
}
