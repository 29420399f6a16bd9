package app.ads3;

/** Provides the settings state of a request. */
public interface SettingsSource extends Provider3 {
}
