/*
 * Supplies one of three values chosen by the kind given at construction. Kind 0 builds a new
 * single-thread executor wrapped as a Clock2, kind 1 returns a fixed string, and any other kind
 * returns a new DefaultOptions. For kinds 0 and others, each call to get creates a new object, so
 * sharing one instance is left to the caller.
 */
package app.ads3;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class DefaultsProvider implements Provider3 {
    public final int kind;

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                {
                    // single-thread executor whose idle thread ends after a minute
                    ThreadFactory factory = Executors.defaultThreadFactory();
                    ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 60L, TimeUnit.SECONDS,
                            new LinkedBlockingQueue(), factory);
                    // With core thread timeout on, the pool keeps no thread once it has been idle
                    // for the 60 seconds set above. The next task starts a new thread.
                    executor.allowCoreThreadTimeOut(true);
                    // The unconfigurable wrapper hides the ThreadPoolExecutor, so callers cannot
                    // cast back to it and change its size or timeouts.
                    ExecutorService service = Executors.unconfigurableExecutorService(executor);
                    Clock2 listenable;
                    // A service that supports scheduling gets the scheduled wrapper so scheduling
                    // calls are still forwarded. Any other service gets the plain forwarding
                    // wrapper.
                    if (service instanceof Clock2) {
                        listenable = (Clock2) service;
                    } else {
                        listenable = service instanceof ScheduledExecutorService
                                ? new DelegatingScheduledExecutorService((ScheduledExecutorService) service)
                                : new ForwardingExecutorService(service);
                    }
                    Preconditions.checkNotNull(listenable);
                    return listenable;
                }
            case 1:
                return "app_open_ad";
            default:
                return new DefaultOptions();
        }
    }

    public DefaultsProvider(int kind) {
        this.kind = kind;
    }
}
