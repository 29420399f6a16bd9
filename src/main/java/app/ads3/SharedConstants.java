package app.ads3;

/**
 * Values that other classes read only to make sure this class is initialized before them.
 */
public final class SharedConstants {
    public static final int DEFAULT = 0;
    public static int marker;

    private SharedConstants() {
    }
}
