package app.ads3;

/** Holds the ad settings that database and provider tasks are handed. */
public final class SettingsHolder {
}
