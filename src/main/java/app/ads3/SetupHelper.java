package app.ads3;

/**
 * Readies what ProviderRegistry's key managers build on before it registers them. No file tells
 * what that is, so it readies nothing.
 */
public final class SetupHelper {
    private SetupHelper() {
    }

    public static void initialize() {
    }
}
