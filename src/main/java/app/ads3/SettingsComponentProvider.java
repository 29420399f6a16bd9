package app.ads3;

/**
 * The provider PrivacyFlagProvider reads: its settings hold a value when the privacy choice is
 * set. Nothing builds PrivacyFlagProvider yet, so no class implements it.
 */
public interface SettingsComponentProvider {
    ValueSource getSettings();
}
