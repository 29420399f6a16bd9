package app.coroutine;

/** Wraps what a cancellation handler threw. */
public final class HandlerException extends RuntimeException {
    public HandlerException(String message, Throwable cause) {
        super(message, cause);
    }
}
