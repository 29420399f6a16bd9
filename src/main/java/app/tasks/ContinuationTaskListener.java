/*
 * Listens to a task and forwards its outcome into taskSource: a success result, a failure
 * exception or a cancellation is set there directly. When it is told of completion, it runs a
 * ContinuationRunnable, built from this listener and the finished task, on the given executor.
 */
package app.tasks;

import java.util.concurrent.Executor;

import app.ads3.ContinuationRunnable;

public final class ContinuationTaskListener<TResult, TContinuationResult> implements OnSuccessListener<TContinuationResult>, OnFailureListener, OnCanceledListener, CompletionNotifier {
    /**
     * Held for the ContinuationRunnable, which receives this listener; no method of this class
     * calls it.
     */
    public final Continuation<TResult, Task2<TContinuationResult>> continuation;
    public final Executor executor;
    public final Task<TContinuationResult> taskSource;

    public ContinuationTaskListener(Executor executor, Continuation<TResult, Task2<TContinuationResult>> continuation, Task<TContinuationResult> taskSource) {
        super();
        this.executor = executor;
        this.continuation = continuation;
        this.taskSource = taskSource;
    }

    @Override
    public final void onSuccess(TContinuationResult result) {
        this.taskSource.setResult(result);
    }

    @Override
    public final void onFailure(Exception ex) {
        this.taskSource.setException(ex);
    }

    @Override
    public final void notifyCompletion(Task2 task) {
        // With DirectExecutor, the runnable runs on the notifying thread before this call returns.
        this.executor.execute(new ContinuationRunnable(this, task));
    }

    @Override
    public final void onCanceled() {
        this.taskSource.setCanceled();
    }
}
