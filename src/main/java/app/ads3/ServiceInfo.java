package app.ads3;

/** What RemoteAdService.getAdManager and getSettingsManager hand back; nothing reads it yet. */
public interface ServiceInfo {
}
