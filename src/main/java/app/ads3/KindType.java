package app.ads3;

/**
 * Marks EventMessage's Kind field as an enum in its schema info.
 */
public final class KindType {
    public static final KindType VERIFIER = new KindType();

    private KindType() {
    }
}
