package app.ads3;

/**
 * An ad load failed because of the wrapped cause.
 */
public final class AdLoadException extends Exception {
    public AdLoadException(Throwable cause) {
        super(cause);
    }
}
