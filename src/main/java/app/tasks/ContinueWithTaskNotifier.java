/*
 * Holds the executor, Continuation and result task for continueWith, and on completion schedules a
 * ContinuationForwardTask carrying itself and the finished task.
 */
package app.tasks;

import java.util.concurrent.Executor;

import app.ads3.ContinuationForwardTask;

/**
 * Runs a {@link Continuation} on its executor once a Task has completed.
 *
 */
public final class ContinueWithTaskNotifier<TResult, TContinuationResult>
        implements CompletionNotifier<TResult> {

    public final Executor executor;

    public final Continuation<TResult, TContinuationResult> r;

    public final Task<TContinuationResult> task;


    public ContinueWithTaskNotifier(Executor executor, Continuation<TResult, TContinuationResult> r, Task<TContinuationResult> task) {
        this.executor = executor;
        this.r = r;
        this.task = task;
    }

    @Override
    public void notifyCompletion(Task2<TResult> task) {
        executor.execute(new ContinuationForwardTask(this, task));
    }

}
