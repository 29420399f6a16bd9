/*
 * Keeps one instance on the main thread handler's queue: each run reports once and reposts itself,
 * and cancel breaks the chain after a final report.
 */
package app.ads3;

import app.ads2.MainThread;

// Reports the player's time every 250 ms on the main thread until cancelled.
public final class PeriodicPoster implements Runnable {

    public boolean cancelled = false;

    public final VideoPlayerView player;

    public PeriodicPoster(VideoPlayerView videoPlayerView) {
        this.player = videoPlayerView;
    }

    public final void cancel() {
        this.cancelled = true;
        this.player.reportTimeUpdate();
    }

    @Override
    public final void run() {
        if (!this.cancelled) {
            this.player.reportTimeUpdate();
            // Removing pending copies first leaves at most one queued, so a direct call to run
            // does not double the rate.
            MainThread.handler.removeCallbacks(this);
            MainThread.handler.postDelayed(this, 250L);
        }
    }
}
