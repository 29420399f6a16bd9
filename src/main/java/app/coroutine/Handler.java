package app.coroutine;

/** A job's reaction to a cancellation: whether it takes the cause, and what it does then. */
public interface Handler {
    boolean shouldHandle(Throwable cause);

    void handleCancel(Throwable cause);
}
