package app.ads3;

/** The annotations a keyset carries for monitoring; DEFAULT carries none. */
public class KeysetAnnotations {
    public static final KeysetAnnotations DEFAULT = new KeysetAnnotations();
}
