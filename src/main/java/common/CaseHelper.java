package common;

import app.ads3.DefaultSettings;

/**
 * The settings a session starts from.
 */
public final class CaseHelper {
    public static final DefaultSettings defaultSettings = new DefaultSettings();

    private CaseHelper() {
    }
}
