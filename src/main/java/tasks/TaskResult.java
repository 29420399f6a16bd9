package tasks;

import java.util.ArrayList;
import java.util.List;

/**
 * The result of work that finishes later: once it is complete, each queued listener is called on
 * its executor, once.
 */
public class TaskResult<T> {
    public final List<CompletionEntry> listenerQueue = new ArrayList<>();
    private boolean complete;
    private T result;
    private Exception exception;

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public synchronized T getResult() {
        if (!isSuccessful()) {
            throw new IllegalStateException("Task is not successful", exception);
        }
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    public void setResult(T result) {
        finish(result, null);
    }

    public void setException(Exception exception) {
        finish(null, exception);
    }

    private void finish(T result, Exception exception) {
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            this.result = result;
            this.exception = exception;
        }
        flushIfComplete();
    }

    public void flushIfComplete() {
        List<CompletionEntry> entries;
        synchronized (this) {
            if (!complete) {
                return;
            }
            entries = new ArrayList<>(listenerQueue);
            listenerQueue.clear();
        }
        for (CompletionEntry entry : entries) {
            entry.executor.execute(() -> entry.listener.onComplete(this));
        }
    }
}
