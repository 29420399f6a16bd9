package app.tasks;

/**
 * Continuation whose result is itself a task, as continueWithTaskInline takes it.
 */
public interface TaskContinuation<TResult, TContinuationResult>
        extends Continuation<TResult, Task2<TContinuationResult>> {
}
