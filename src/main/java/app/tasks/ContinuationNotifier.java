/*
 * Bridges a finished task to the task returned by onSuccessTask. On completion it hands an
 * ApiTask, built with itself and the finished task, to its executor. Its listener methods copy a
 * success value, failure or cancellation into that returned task.
 */
package app.tasks;

import java.util.concurrent.Executor;

import api.signin.internal.ApiTask;

/**
 * Runs a {@link SuccessContinuation} on its executor and forwards the outcome to the continuation task.
 */
public final class ContinuationNotifier<TResult, TContinuationResult>
        implements OnSuccessListener<TContinuationResult>,
        OnFailureListener,
        OnCanceledListener,
        CompletionNotifier {

    public final Executor executor;

    public final SuccessContinuation<TResult, TContinuationResult> continuation;

    /**
     * Each outcome completes this task once; a second setResult or setException throws, while a
     * second setCanceled returns quietly.
     */
    public final Task<TContinuationResult> task;

    public ContinuationNotifier(Executor executor,
                                SuccessContinuation<TResult, TContinuationResult> continuation,
                                Task<TContinuationResult> task) {
        this.executor = executor;
        this.continuation = continuation;
        this.task = task;
    }

    @Override
    public void onSuccess(TContinuationResult result) {
        this.task.setResult(result);
    }

    @Override
    public void onFailure(Exception exception) {
        this.task.setException(exception);
    }

    @Override
    public void onCanceled() {
        this.task.setCanceled();
    }

    @Override
    public void notifyCompletion(Task2 task) {
        // The work runs on the executor rather than on the thread that completed the task.
        executor.execute(new ApiTask(4, this, task));
    }

}
