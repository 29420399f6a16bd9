package app.ads3;

/** Holds the ad settings that database and provider tasks are handed. */
public final class SettingsHolder {
    /** The native-ad settings listener MultiSourceSupplier kind 1 binds; nothing assigns it. */
    public APIManager nativeSettings;
}
