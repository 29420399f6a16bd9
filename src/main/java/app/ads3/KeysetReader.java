package app.ads3;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

/**
 * Executors for future listeners.
 */
public final class KeysetReader {
    private KeysetReader() {
    }

    /**
     * Runs on the given executor; when the executor rejects the listener, the future fails with the
     * rejection instead of never completing.
     */
    public static Executor decorate(Executor executor, ChainedFuture future) {
        executor.getClass();
        return runnable -> {
            try {
                executor.execute(runnable);
            } catch (RejectedExecutionException e) {
                future.setException(e);
            }
        };
    }
}
