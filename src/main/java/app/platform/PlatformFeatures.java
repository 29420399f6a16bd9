package app.platform;

/**
 * Device features looked up once per process; null until the first lookup.
 */
public final class PlatformFeatures {
    public static Boolean automotive;

    private PlatformFeatures() {
    }
}
