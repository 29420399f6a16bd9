package app.ads3;

/** Thrown when the ads module or one of its parts can't be loaded. */
public final class LoaderException extends Exception {
    public LoaderException(Throwable cause) {
        super(cause);
    }
}
