/*
 * Wraps a Throwable as a completion value and provides a shared FAILURE instance for failures that
 * happen while finishing a future.
 */
package app.ads3;

public final class FailureHolder {
    public static final FailureHolder FAILURE;
    public final Throwable exception;

    public FailureHolder(final Throwable exception) {
        super();
        // rejects null
        exception.getClass();
        this.exception = exception;
    }

    static {
        // The shared throwable overrides fillInStackTrace to return itself, so creating it
        // captures no stack trace.
        FAILURE = new FailureHolder((Throwable)(new Throwable("Failure occurred while trying to finish a future.") {
            @Override
            public final synchronized Throwable fillInStackTrace() {
                return this;
            }
        }));
    }
}
