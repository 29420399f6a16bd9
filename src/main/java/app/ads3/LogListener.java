package app.ads3;

/**
 * Hears an ad request's tasks: a plain message, and each task's start, success and failure,
 * tagged with its TaskKey.
 */
public interface LogListener {
    void onMessage(String message);
    void recordStart(TaskKey tag, String message);
    void recordSuccess(TaskKey tag, String message);
    void recordFailure(TaskKey tag, String message, Throwable throwable);
}
