/*
 * Wraps the default thread factory from Executors and renames each thread it creates "gads-N",
 * where N counts up from 1 for this factory instance.
 */
package app.ads3;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class GadsThreadFactory implements ThreadFactory {
    public final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
    public final AtomicInteger threadCounter = new AtomicInteger(1);

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = this.defaultFactory.newThread(runnable);
        // getAndIncrement is atomic, so threads created concurrently still get distinct numbers.
        thread.setName("gads-" + this.threadCounter.getAndIncrement());
        return thread;
    }
}
