package app.tasks;

/**
 * Listener is called if the task that is allocated is set cancelled.
 * <p>
 * Available for tasks that are cancelled using {@link Task#setCanceled()}.
 */
public interface OnCanceledListener {
    /**
     * Called when the Task is canceled.
     */
    void onCanceled();
}
