package app.ads3;

/**
 * The pass ViewTracker posts 200 ms after processing starts: it stamps the poll time and posts
 * itself again while the poll handler is set (ForegroundTracker removes it and clears the handler).
 */
public final class DelayedProcessingTask implements Runnable {
    @Override
    public final void run() {
        ViewTracker.INSTANCE.lastPollTime = System.nanoTime();
        if (ViewTracker.pollHandler != null) {
            ViewTracker.pollHandler.postDelayed(this, 200L);
        }
    }
}
