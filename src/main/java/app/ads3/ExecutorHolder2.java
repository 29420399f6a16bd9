/*
 * Immutable pairing of an executor and a log sink. The ExecutorKey argument is stored as a plain
 * Executor.
 */
package app.ads3;

import java.util.concurrent.Executor;

public final class ExecutorHolder2 {
    public final Executor executor;
    public final LogSink logger;

    public ExecutorHolder2(ExecutorKey executor, LogSink logger) {
        this.executor = executor;
        this.logger = logger;
    }
}
