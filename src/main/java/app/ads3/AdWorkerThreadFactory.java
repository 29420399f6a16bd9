/*
 * Names each thread it creates from a fixed AdWorker prefix and a counter that starts at 1 and is
 * incremented atomically, so concurrent calls get distinct numbers.
 */
package app.ads3;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import app.log.LogBuilder;

public final class AdWorkerThreadFactory implements ThreadFactory {

    public final AtomicInteger counter = new AtomicInteger(1);

    @Override
    public final Thread newThread(Runnable runnable) {
        return new Thread(runnable, LogBuilder.format("AdWorker(SCION_TASK_EXECUTOR) #", this.counter.getAndIncrement()));
    }
}
