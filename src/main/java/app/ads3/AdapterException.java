package app.ads3;

/**
 * A mediation adapter failed.
 */
public final class AdapterException extends Exception {
    public AdapterException(Throwable cause) {
        super(cause);
    }
}
