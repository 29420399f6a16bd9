package app.ads3;

/**
 * A value that ByteString reads only to make sure this class is initialized before it.
 */
public final class RuntimeConfig {
    public static int value;

    private RuntimeConfig() {
    }
}
