package app.ads3;

/**
 * Marks EventMessage's Level field as an enum in its schema info.
 */
public final class LevelType {
    public static final LevelType VERIFIER = new LevelType();

    private LevelType() {
    }
}
