package app.ads3;

/**
 * Marks an enum field in AdConfig's schema info.
 */
public final class CodeVerifier {
    public static final CodeVerifier INSTANCE = new CodeVerifier();

    private CodeVerifier() {
    }
}
