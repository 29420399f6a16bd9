package app.proto;

/**
 * Checked exception that only carries another Throwable as its cause.
 */
public final class WrappedException extends Exception {
    public WrappedException(Throwable th) {
        super(th);
    }
}
