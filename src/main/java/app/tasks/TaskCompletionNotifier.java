/*
 * Completion notifier that reacts only to cancellation. When a finished task is canceled and a
 * cancel listener is still set, it hands its executor a TaskDispatcher built from 5 and this
 * notifier.
 */
package app.tasks;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

import app.ads2.TaskDispatcher;

public final class TaskCompletionNotifier<TResult> implements CompletionNotifier<TResult> {
    public final Executor executor;
    public final Object lock;
    @Nullable
    @GuardedBy("mLock")
    public OnCanceledListener listener;

    public TaskCompletionNotifier(DirectExecutor executor, OnCanceledListener onCanceledListener) {
        super();
        this.lock = new Object();
        this.executor = executor;
        this.listener = onCanceledListener;
    }

    @Override
    public final void notifyCompletion(Task2<TResult> task) {
        // A task that succeeded or failed returns here without any dispatch.
        if(!task.isCanceled()) {
            return;
        }

        // The listener is checked under the lock, but the dispatch runs after the lock is
        // released.
        synchronized(this.lock) {
            if(this.listener == null) {
                return;
            }
        }

        this.executor.execute(new TaskDispatcher(5, this));
    }
}
