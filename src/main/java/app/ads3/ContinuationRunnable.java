package app.ads3;

import java.util.concurrent.CancellationException;

import app.tasks.ContinuationTaskListener;
import app.tasks.Task2;
import app.tasks.TaskRuntimeException;
import app.tasks.Tasks;

/**
 * Runs a task-returning continuation and forwards the returned task's outcome to the listener.
 */
public final class ContinuationRunnable implements Runnable {

    public final ContinuationTaskListener listener;
    public final Task2 task;

    public ContinuationRunnable(ContinuationTaskListener listener, Task2 task) {
        this.listener = listener;
        this.task = task;
    }

    @Override
    public void run() {
        Task2 then;
        try {
            then = (Task2) listener.continuation.then(task);
        } catch (TaskRuntimeException e) {
            // The wrapped failure is passed on when it is an Exception.
            listener.onFailure(e.getCause() instanceof Exception ? (Exception) e.getCause() : e);
            return;
        } catch (CancellationException e) {
            listener.onCanceled();
            return;
        } catch (Exception e) {
            listener.onFailure(e);
            return;
        }
        if (then == null) {
            listener.onFailure(new NullPointerException("Continuation returned null"));
            return;
        }
        then.addOnSuccessListener(Tasks.DIRECT_EXECUTOR, listener);
        then.addOnFailureListener(Tasks.DIRECT_EXECUTOR, listener);
        then.addOnCanceledListener(Tasks.DIRECT_EXECUTOR, listener);
    }
}
