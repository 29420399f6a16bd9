package app.ads3;

/**
 * The pass ViewTracker posts 200 ms after processing starts: it stamps the poll time. Going to the
 * background removes it before it runs (ForegroundTracker).
 */
public final class DelayedProcessingTask implements Runnable {
    @Override
    public final void run() {
        ViewTracker.INSTANCE.lastPollTime = System.nanoTime();
    }
}
