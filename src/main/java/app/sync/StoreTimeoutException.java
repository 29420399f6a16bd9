package app.sync;

/** The event store could not get hold of its database before the lock timeout passed. */
public final class StoreTimeoutException extends RuntimeException {
    public StoreTimeoutException(String message, Throwable cause) {
        super(message, cause);
    }
}
