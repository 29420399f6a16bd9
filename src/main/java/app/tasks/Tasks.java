package app.tasks;

/**
 * Shared executors for task listeners.
 */
public final class Tasks {
    /**
     * Default executor for continueWith and continueWithTaskInline; it posts to the main looper.
     */
    public static final MainThreadExecutor MAIN_THREAD = new MainThreadExecutor();
    public static final DirectExecutor DIRECT_EXECUTOR = new DirectExecutor();

    /** A task that has already succeeded with result. */
    public static <TResult> Task<TResult> forResult(TResult result) {
        TaskCompletionSource<TResult> source = new TaskCompletionSource<>();
        source.setResult(result);
        return source.task;
    }
}
