/*
 * Delivers a successful task's result to an OnSuccessListener on the given executor;
 * Task.addOnSuccessListener queues one for each listener. A failed or canceled task, or a null
 * listener, returns without scheduling anything.
 */
package app.tasks;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

import app.measurement2.ListenerTask;

public final class OnSuccessNotifier<TResult> implements CompletionNotifier<TResult> {

    public final Object lock = new Object();

    public final Executor executor;

    @Nullable
    @GuardedBy("mLock")
    public OnSuccessListener<? super TResult> listener;


    public OnSuccessNotifier(Executor executor, OnSuccessListener<? super TResult> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void notifyCompletion(Task2<TResult> task) {
        if (!task.isSuccessful()) {
            return;
        }
        synchronized (lock) {
            if (listener == null) {
                return;
            }
        }
        // Going through the executor means that with MainThreadExecutor the listener runs on the
        // main thread.
        executor.execute(new ListenerTask(1, this, task));
    }
}
