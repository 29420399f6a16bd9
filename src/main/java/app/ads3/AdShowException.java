package app.ads3;

/** Thrown when a loaded ad cannot be shown; carries the adapter's failure as its cause. */
public final class AdShowException extends Exception {
    public AdShowException(Throwable cause) {
        super(cause);
    }
}
