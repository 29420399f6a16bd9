/*
 * Holds one process-wide single-thread executor. Tasks submitted to it run one at a time, in
 * submission order, on a thread made by NamedThreadFactory.
 */
package app.ads3;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class AdThreadPools {
    public static final ExecutorService executor;

    static {
        // The pooled executor is created but not kept.
        new ThreadPoolExecutor(2, Integer.MAX_VALUE, 10, TimeUnit.SECONDS, new SynchronousQueue(), new NamedThreadFactory("ClientDefault"));
        executor = Executors.newSingleThreadExecutor(new NamedThreadFactory("ClientSingle"));
    }
}
