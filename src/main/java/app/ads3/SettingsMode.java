package app.ads3;

/**
 * Marks Settings4's enum field in its schema info.
 */
public final class SettingsMode {
    public static final SettingsMode VERIFIER = new SettingsMode();

    private SettingsMode() {
    }
}
