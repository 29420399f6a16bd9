package app.ads3;

/**
 * Thrown in place of an ExecutionException whose cause is an Error.
 */
public class ExecutionError extends Error {
    public ExecutionError(Error cause) {
        super(cause);
    }
}
