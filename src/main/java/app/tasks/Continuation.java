package app.tasks;

import java.io.IOException;

/**
 * Continuation that is run after a Task completes.
 *
 * @param <TResult> Type of the value returned by the task.
 */
public interface Continuation<TResult, TContinuationResult> {

    /**
     * Defines the behavior of a continuation on your Task.
     *
     * @param task the completed task the continuation runs on.
     * @return returns the result of the continuation.
     */
    TContinuationResult then(Task2<TResult> task) throws IOException;
}
