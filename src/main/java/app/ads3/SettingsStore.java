package app.ads3;

/** The ad SDK's settings holder, one per ServiceLocator. */
public final class SettingsStore {
}
