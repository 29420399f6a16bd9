/*
 * BaseLoader subclass that adds nothing; it passes the executor key, scheduled executor and
 * listener dispatcher straight to the base constructor.
 */
package app.ads3;

import java.util.concurrent.ScheduledExecutorService;

public final class RefreshingLoader extends BaseLoader {
    public RefreshingLoader(ExecutorKey executorKey, ScheduledExecutorService scheduledExecutorService,
            ListenerDispatcher executorProvider) {
        super(executorKey, scheduledExecutorService, executorProvider);
    }
}
