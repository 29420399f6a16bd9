package app.ads3;

import app.tasks.ContinueWithTaskNotifier;
import app.tasks.Task2;
import app.tasks.TaskRuntimeException;

/**
 * Runs a continuation on a completed task and completes the notifier's task with its result.
 */
public final class ContinuationForwardTask implements Runnable {

    public final ContinueWithTaskNotifier notifier;
    public final Task2 task;

    public ContinuationForwardTask(ContinueWithTaskNotifier notifier, Task2 task) {
        this.notifier = notifier;
        this.task = task;
    }

    @Override
    public void run() {
        // A canceled source cancels the continuation's task without running the continuation.
        if (task.isCanceled()) {
            notifier.task.setCanceled();
            return;
        }
        Object result;
        try {
            result = notifier.r.then(task);
        } catch (TaskRuntimeException e) {
            notifier.task.setException(e.getCause() instanceof Exception ? (Exception) e.getCause() : e);
            return;
        } catch (Exception e) {
            notifier.task.setException(e);
            return;
        }
        notifier.task.setResult(result);
    }
}
