package app.ads3;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * An executor whose submitted work comes back as a future that takes listeners.
 */
public interface FutureSource extends Executor {
    <V> ExecutionResult<V> submit(Callable<V> task);

    ExecutionResult<?> submit(Runnable task);

    /** Runs the task here and hands back a future completed with its result or its failure. */
    default <V> AdIdInfo<V> continueWith(Callable<V> task) {
        AdIdInfo<V> result = new AdIdInfo<>();
        execute(() -> {
            try {
                result.set(task.call());
            } catch (Throwable t) {
                result.setException(t);
            }
        });
        return result;
    }
}
