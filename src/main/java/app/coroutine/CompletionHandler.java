package app.coroutine;

/** A cancellation handler stored in a CancellableContinuation's state; handle runs it with the cause. */
public interface CompletionHandler extends EntryHeader {
    void handle(Throwable cause);
}
