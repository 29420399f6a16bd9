package dispatch;

import java.io.Closeable;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLongFieldUpdater;

/**
 * Runs dispatched blocks on worker threads named after the scheduler. Blocks with a token of 1
 * may block: they run on up to maxPoolSize threads of their own, so that they never hold up the
 * corePoolSize threads of the others. A thread idle for keepAliveNs nanoseconds ends.
 * controlState counts the workers made.
 */
public final class CoroutineScheduler implements Closeable {
    public static final AtomicLongFieldUpdater<CoroutineScheduler> stateUpdater =
            AtomicLongFieldUpdater.newUpdater(CoroutineScheduler.class, "controlState");

    public volatile long controlState;
    private final ThreadPoolExecutor computing;
    private final ThreadPoolExecutor blocking;

    public CoroutineScheduler(int corePoolSize, int maxPoolSize, long keepAliveNs, String schedulerName) {
        ThreadFactory factory = runnable -> {
            Thread thread = new Thread(runnable, schedulerName + "-worker-" + stateUpdater.incrementAndGet(this));
            thread.setDaemon(true);
            return thread;
        };
        computing = pool(corePoolSize, keepAliveNs, factory);
        blocking = pool(maxPoolSize, keepAliveNs, factory);
    }

    private static ThreadPoolExecutor pool(int size, long keepAliveNs, ThreadFactory factory) {
        ThreadPoolExecutor pool = new ThreadPoolExecutor(size, size, keepAliveNs, TimeUnit.NANOSECONDS, new LinkedBlockingQueue<>(), factory);
        pool.allowCoreThreadTimeOut(true);
        return pool;
    }

    /** Queues block with its token and submission time; tailDispatch makes no difference here. */
    public void dispatch(Runnable block, TokenSource tokenSource, boolean tailDispatch) {
        DispatchTask task = new DispatchTask(block, System.nanoTime(), tokenSource);
        (tokenSource.getToken() == 1 ? blocking : computing).execute(task);
    }

    /** Takes no more blocks; the queued ones still run. */
    @Override
    public void close() {
        computing.shutdown();
        blocking.shutdown();
    }
}
