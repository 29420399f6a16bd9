package app.tasks;

/**
 * Notified when a Task it was queued on has completed.
 */
public interface CompletionNotifier<TResult> {

    /**
     * Called with the completed Task.
     *
     *@param task Completed Task to be notified.
     *
     */
    void notifyCompletion(Task2<TResult> task);
}
