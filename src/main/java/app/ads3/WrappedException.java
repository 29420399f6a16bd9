package app.ads3;

public final class WrappedException extends Exception {

    /**
     * The original exception is kept as the cause.
     */
    public WrappedException(Exception e) {
        super(e);
    }
}
