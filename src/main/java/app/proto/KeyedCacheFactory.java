package app.proto;

/**
 * Makes the shared extension cache that parsing uses.
 */
public final class KeyedCacheFactory {
    private KeyedCacheFactory() {
    }

    public static KeyedCache create() {
        return new KeyedCache();
    }
}
