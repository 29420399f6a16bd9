package app.tasks;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

import app.ads3.UploadTask;

/**
 * Notifies the {@link OnCompleteListener} on its executor once the task has completed.
 *
 * @param <TResult> The result for each respective task.
 */

public final class OnCompleteNotifier<TResult> implements CompletionNotifier<TResult> {

    public final Object lock = new Object();
    public final Executor executor;

    @Nullable
    @GuardedBy("mLock")
    public OnCompleteListener<TResult> listener;

    public OnCompleteNotifier(Executor executor, OnCompleteListener<TResult> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void notifyCompletion(Task2<TResult> task) {
        // Runs for every outcome, whether the task succeeded, failed or was canceled.
        synchronized (lock) {
            // A null listener means nothing is posted.
            if (listener == null) {
                return;
            }
        }
        // The listener is checked under the lock, but dispatch happens after release on the given
        // executor.
        executor.execute(new UploadTask(2, this, task));
    }
}
