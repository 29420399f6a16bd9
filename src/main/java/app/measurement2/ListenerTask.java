package app.measurement2;

import app.tasks.OnSuccessListener;
import app.tasks.OnSuccessNotifier;
import app.tasks.Task2;

/**
 * Runnable that hands a successful task's result to the success listener of its notifier.
 */
public final class ListenerTask implements Runnable {

    public final int kind;
    public final Object notifier;
    public final Object task;

    public ListenerTask(int kind, Object notifier, Object task) {
        this.kind = kind;
        this.notifier = notifier;
        this.task = task;
    }

    @Override
    public void run() {
        OnSuccessNotifier onSuccessNotifier = (OnSuccessNotifier) notifier;
        // The listener is read and called under the notifier's lock; a null listener is skipped.
        synchronized (onSuccessNotifier.lock) {
            OnSuccessListener listener = onSuccessNotifier.listener;
            if (listener != null) {
                listener.onSuccess(((Task2) task).getResult());
            }
        }
    }
}
