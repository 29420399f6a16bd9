package app.ads3;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * A future whose listeners run on the given executor once it completes.
 */
public interface ExecutionResult<V> extends Future<V> {
    void addListener(Runnable listener, Executor executor);
}
