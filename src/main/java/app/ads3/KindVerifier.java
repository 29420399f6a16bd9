package app.ads3;

/**
 * Marks an enum field in a message's schema info.
 */
public final class KindVerifier {
    public static final KindVerifier INSTANCE = new KindVerifier();

    private KindVerifier() {
    }
}
