package tasks;

/**
 * A listener queued on a task, with the executor it is called on.
 */
public final class CompletionEntry {
    public final TaskExecutor executor;
    public final CompletionListener listener;

    public CompletionEntry(TaskExecutor executor, CompletionListener listener) {
        this.executor = executor;
        this.listener = listener;
    }
}
