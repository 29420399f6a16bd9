/*
 * Thread factory that uses the default executor factory and gives every thread it creates the name
 * ScionFrontendApi.
 */
package app.proto;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class ScionThreadFactory implements ThreadFactory {
    public final ThreadFactory defaultFactory = Executors.defaultThreadFactory();

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread newThread = this.defaultFactory.newThread(runnable);
        // Every thread gets the same name, so threads from this factory cannot be told apart by
        // name.
        newThread.setName("ScionFrontendApi");
        return newThread;
    }
}
