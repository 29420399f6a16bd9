/*
 * Queue of completion notifiers for one task; drainQueue calls them in the order they were added.
 * mTaskIsComplete marks a drain in progress. A second drainQueue call during a drain returns at
 * once, and the running loop picks up notifiers added meanwhile.
 */
package app.tasks;

import java.util.ArrayDeque;

import javax.annotation.concurrent.GuardedBy;

public final class TaskListenerQueue<TResult> {
    @GuardedBy("mLock")
    public ArrayDeque<CompletionNotifier<TResult>> mTaskListeners = null;

    @GuardedBy("mLock")
    public boolean mTaskIsComplete = false;
    public final Object mLock = new Object();

    public final void addListener(CompletionNotifier<TResult> onCompleteListener) {
        synchronized (this.mLock) {
            // The deque is created on the first add, so it stays null until some notifier is
            // added.
            if (this.mTaskListeners == null) {
                this.mTaskListeners = new ArrayDeque<CompletionNotifier<TResult>>();
            }

            this.mTaskListeners.add(onCompleteListener);
        }
    }

    /**
     * Returns without notifying when nothing was ever added. For example, with A and B queued it
     * notifies A, then B, finds the queue empty, clears the flag and returns, so a later call runs
     * again for newly added notifiers.
     */
    public final void drainQueue(Task2<TResult> task) {
        synchronized(this.mLock) {
            if(this.mTaskListeners != null && !this.mTaskIsComplete) {
                this.mTaskIsComplete = true;
            }
            else {
                return;
            }
        }

        // Notify queued listeners one by one until the queue is empty
        while(true) {
            CompletionNotifier listener = null;
            synchronized(this.mLock) {
                listener = this.mTaskListeners.poll();
                if(listener == null) {
                    this.mTaskIsComplete = false;
                    return;
                }
            }

            // The notifier is called outside the lock, so other threads can add notifiers while it
            // runs.
            listener.notifyCompletion(task);
        }
    }
}
