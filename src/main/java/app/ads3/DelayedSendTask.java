/*
 * Runnable that finds the player controller behind a request context and posts a DelayedRunnable
 * carrying the stored count and elapsed time. The event is posted against a state snapshot built
 * for the controller's initial period.
 */
package app.ads3;

import m1.DelayedRunnable;

public final class DelayedSendTask implements Runnable {
    public final int count;
    public final long elapsed;
    public final ContentRequestContext requestContext;

    public DelayedSendTask(int count, long elapsed, ContentRequestContext requestContext) {
        this.requestContext = requestContext;
        this.count = count;
        this.elapsed = elapsed;
    }

    @Override
    public final void run() {
        ContentRequestContext contentRequestContext = this.requestContext;
        int count = this.count;
        long elapsed = this.elapsed;
        ContentRequest contentRequest = contentRequestContext.request;
        int sdkInt = DisplayUtil.SDK_INT;
        // The request must be a VideoSurfaceListener; any other implementation fails here with a
        // ClassCastException.
        final PlayerController callback = ((VideoSurfaceListener) contentRequest).player.controller;
        // The same snapshot is the postToHandler target and is captured by the DelayedRunnable, so
        // both refer to the initial period.
        final SnapshotKey state = callback.createStateForPeriod(callback.state.initialPeriodId);
        callback.postToHandler(state, 1018, new DelayedRunnable(count, elapsed, state));
    }
}
