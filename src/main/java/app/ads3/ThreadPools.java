/*
 * Builds the shared executors once, at class load, and wraps each in an ExecutorKey. They are a
 * growing default pool, fixed loader and active-view pools, a scheduled executor, a main-thread
 * executor and a direct executor.
 */
package app.ads3;

import api.signin.internal.MainThreadExecutor;
import app.tasks.DirectExecutor;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ThreadPools {
    public static final ExecutorKey defaultExecutor;
    public static final ExecutorKey inlineExecutor;
    public static final ExecutorKey loaderExecutor;
    public static final ExecutorKey immediateExecutor;
    public static final ExecutorKey activeViewExecutor;
    public static final BoundedScheduledExecutor scheduleExecutor;

    static {
        // With a SynchronousQueue, a task never waits in a queue. It goes to an idle thread or to
        // a new one, with no upper bound on threads. Threads beyond the two core ones exit after
        // 10 idle seconds.
        ThreadPoolExecutor defaultPool = new ThreadPoolExecutor(2, Integer.MAX_VALUE,
                10L, TimeUnit.SECONDS, new SynchronousQueue<>(), new AdWorkerThreadFactory2("Default"));
        defaultExecutor = new ExecutorKey(defaultPool);
        ThreadPoolExecutor loaderPool = new ThreadPoolExecutor(5, 5,
                10L, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), new AdWorkerThreadFactory2("Loader"));
        // With an unbounded queue the pool never grows past 5 threads, and the core timeout lets
        // even those exit after 10 idle seconds.
        loaderPool.allowCoreThreadTimeOut(true);
        loaderExecutor = new ExecutorKey(loaderPool);
        ThreadPoolExecutor activePool = new ThreadPoolExecutor(1, 1,
                10L, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), new AdWorkerThreadFactory2("Activeview"));
        // A single thread with an unbounded queue runs active-view tasks one at a time, in
        // submission order.
        activePool.allowCoreThreadTimeOut(true);
        activeViewExecutor = new ExecutorKey(activePool);
        scheduleExecutor = new BoundedScheduledExecutor(new AdWorkerThreadFactory2("Schedule"));
        MainThreadExecutor uiThreadExecutor = new MainThreadExecutor();
        inlineExecutor = new ExecutorKey(uiThreadExecutor);
        DirectExecutor instance = DirectExecutor.INSTANCE;
        immediateExecutor = new ExecutorKey(instance);
    }
}
