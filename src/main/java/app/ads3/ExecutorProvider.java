/*
 * Supplies an Executor for work and an AdKey used as the scheduler.
 */
package app.ads3;

import java.util.concurrent.Executor;

public interface ExecutorProvider {
    Executor getExecutor();

    AdKey getScheduler();
}
