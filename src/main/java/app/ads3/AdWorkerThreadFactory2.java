package app.ads3;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Makes the ad worker threads of one pool, named "AdWorker(name) #n".
 */
public final class AdWorkerThreadFactory2 implements ThreadFactory {
    private final String name;
    private final AtomicInteger count = new AtomicInteger(1);

    public AdWorkerThreadFactory2(String name) {
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, "AdWorker(" + name + ") #" + count.getAndIncrement());
    }
}
