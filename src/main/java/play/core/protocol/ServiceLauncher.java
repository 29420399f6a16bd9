package play.core.protocol;

import app.tasks.TaskCompletionSource;

/**
 * A call made on the service's connection. Exceptions from execute() never escape run(): they fail
 * the call's task, or are dropped when it has none.
 */
public abstract class ServiceLauncher implements Runnable {
    public final TaskCompletionSource completionSource;

    public ServiceLauncher(TaskCompletionSource completionSource) {
        this.completionSource = completionSource;
    }

    public ServiceLauncher() {
        this.completionSource = null;
    }

    public abstract void execute();

    @Override
    public final void run() {
        try {
            execute();
        } catch (Exception e) {
            if (completionSource != null) {
                completionSource.trySetException(e);
            }
        }
    }
}
