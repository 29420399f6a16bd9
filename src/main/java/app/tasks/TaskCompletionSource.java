package app.tasks;

/**
 * Makes a {@link Task} controllable by the owner.
 * The creator of a TaskCompletionSource is the owner of the {@link Task} and may set its completion status.
 */
public final class TaskCompletionSource<TResult> {

    public final Task<TResult> task;

    /**
     * Creates a task that is controlled by this source.
     */
    public TaskCompletionSource() {
        task = new Task<>();
    }

    /**
     * Sets the error that will be delivered by the {@link Task} of this TaskCompletionSource.
     * Does nothing if the Task of this TaskCompletionSource already has an error or a result.
     *
     * @return true if the error was successfully set, or false if the Task already had an error or result.
     */
    public boolean trySetException(Exception exception) {
        Task<TResult> internalTask = task;
        // The null check runs before the lock is taken, so a null never marks the task completed.
        if (exception == null) {
            throw new NullPointerException("Exception must not be null");
        }

        // Check and set are atomic under the task lock, so only the first completion takes effect.
        synchronized (internalTask.lock) {
            if (internalTask.completed) {
                return false;
            }

            internalTask.completed = true;
            internalTask.exception = exception;
        }

        // Listeners are drained after the lock is released, so no callback runs while it is held.
        internalTask.completionQueue.drainQueue(internalTask);
        return true;
    }

    /**
     * Sets the result that will be delivered by the {@link Task} of this TaskCompletionSource.
     * Does nothing if the Task of this TaskCompletionSource already has an error or a result.
     */
    @SuppressWarnings("unchecked")
    public void trySetResult(Object result) {
        Task<TResult> internalTask = task;

        // Unlike trySetException, this accepts a null result and completes the task successfully
        // with it.
        synchronized (internalTask.lock) {
            if (internalTask.completed) {
                return;
            }

            internalTask.completed = true;
            // The cast to TResult is erased and not checked here, so a wrong type fails only when
            // the result is used.
            internalTask.result = (TResult) result;
        }

        internalTask.completionQueue.drainQueue(internalTask);
    }

    /**
     * Sets the error that will be delivered by the {@link Task} of this TaskCompletionSource.
     *
     * @throws IllegalStateException if the Task already has an error or a result.
     */
    public void setException(Exception exception) {
        task.setException(exception);
    }

    /**
     * Sets the result that will be delivered by the {@link Task} of this TaskCompletionSource.
     *
     * @throws IllegalStateException if the Task already has an error or a result.
     */
    public void setResult(TResult result) {
        task.setResult(result);
    }
}
