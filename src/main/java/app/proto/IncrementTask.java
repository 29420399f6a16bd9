/*
 * Stateless Runnable, shared through INSTANCE, that adds one to BaseFlag.versionCounter each time
 * it runs.
 */
package app.proto;

public final class IncrementTask implements Runnable {
    public static final IncrementTask INSTANCE = new IncrementTask();

    @Override
    public final void run() {
        BaseFlag.versionCounter.incrementAndGet();
    }
}
