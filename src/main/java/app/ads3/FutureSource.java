package app.ads3;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * An executor whose submitted work comes back as a future that takes listeners.
 */
public interface FutureSource extends Executor {
    <V> ExecutionResult<V> submit(Callable<V> task);

    ExecutionResult<?> submit(Runnable task);
}
