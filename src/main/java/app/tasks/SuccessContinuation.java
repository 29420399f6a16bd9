package app.tasks;

import org.json.JSONException;

/**
 * Maps a successful result to a further Task; then may throw JSONException.
 */
public interface SuccessContinuation<TResult, TContinuationResult> {

    /**
     * Executes the continuation of the Task.
     *
     * @param taskResult the result of the first task.
     * @return the task that will be fulfilled with the result of the continuation.
     */
    Task2<TContinuationResult> then(TResult taskResult) throws JSONException;
}
