/*
 * Pairs an ExecutorKey, stored as an Executor, with an AdAssetsLoader stored as listener.
 */
package app.ads3;

import java.util.concurrent.Executor;

public final class ExecutorHolder {
    public final Executor executor;
    public final AdAssetsLoader listener;

    public ExecutorHolder(ExecutorKey executorKey, AdAssetsLoader adAssetsLoader) {
        this.executor = executorKey;
        this.listener = adAssetsLoader;
    }
}
