package app.ads3;

/** The pass ViewTracker posts at once when view processing starts: it stamps the poll time. */
public final class ImmediateProcessingTask implements Runnable {
    @Override
    public final void run() {
        ViewTracker.INSTANCE.lastPollTime = System.nanoTime();
    }
}
