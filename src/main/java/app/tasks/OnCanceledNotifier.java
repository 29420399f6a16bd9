/*
 * Despite its name, this delivers only failures: it holds an OnFailureListener and acts only when
 * the task ended neither successfully nor by cancellation. Task.addOnFailureListener queues one
 * for each listener.
 */
package app.tasks;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

import app.ads2.CallbackTask;

/**
 * Calls the associated callback {@link OnFailureListener} if the task failed.
 *
 * @param <TResult> Result from the Task
 */
public final class OnCanceledNotifier<TResult> implements CompletionNotifier<TResult> {

    public final Object lock = new Object();

    public final Executor executor;

    @Nullable
    @GuardedBy("mLock")
    public OnFailureListener listener;

    public OnCanceledNotifier(Executor executor, OnFailureListener listener) {
        this.executor = executor;
        this.listener = listener;
    }


    @Override
    public void notifyCompletion(Task2<TResult> task) {
        if (task.isSuccessful()) {
            return;
        }
        if (task.isCanceled()) {
            return;
        }
        // A null listener means there is nothing to deliver, so no work is queued.
        synchronized (lock) {
            if (listener == null) {
                return;
            }
        }
        // Delivery runs on the executor, not on the thread that completed the task.
        executor.execute(new CallbackTask(this, task, 5));
    }
}
