package app.ads3;

/**
 * Marks an enum field in FieldMessage's schema info.
 */
public final class FieldMessageVerifier {
    public static final FieldMessageVerifier INSTANCE = new FieldMessageVerifier();

    private FieldMessageVerifier() {
    }
}
