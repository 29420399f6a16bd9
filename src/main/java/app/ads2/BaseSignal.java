package app.ads2;

import app.ads3.ExecutionResult;
import app.ads3.ThreadPools;

/**
 * One completion runnable is created per instance, and every toSingle call submits that same
 * object.
 */
public abstract class BaseSignal {
    public final ActionRunnable completion = new ActionRunnable(0, this);

    public abstract void execute();

    public ExecutionResult toSingle() {
        // Submits the completion runnable to the default executor.
        return ThreadPools.defaultExecutor.submit(completion);
    }
}
