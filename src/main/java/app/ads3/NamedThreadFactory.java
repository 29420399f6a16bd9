/*
 * Thread factory naming threads "AdWorker(prefix) #n", with n counting up from 1.
 */
package app.ads3;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    public final String namePrefix;
    public final AtomicInteger threadCounter;

    public NamedThreadFactory(String str) {
        this.namePrefix = str;
        this.threadCounter = new AtomicInteger(1);
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // getAndIncrement keeps numbers unique across concurrent callers; with prefix "io" the
        // first thread is "AdWorker(io) #1", the next "#2".
        return new Thread(runnable, "AdWorker(" + this.namePrefix + ") #" + this.threadCounter.getAndIncrement());
    }
}
