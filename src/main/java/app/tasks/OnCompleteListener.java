package app.tasks;

/**
 * Called when the {@link Task} completes.
 */
public interface OnCompleteListener<TResult> {

    /**
     * Call back fired when the {@link Task} this listener is added to completes,
     * whether it succeeded, failed or was canceled.
     *
     * @param task The task that completed.
     */
    void onComplete(Task2<TResult> task);

}
