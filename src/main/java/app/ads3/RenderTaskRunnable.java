/*
 * Delivers a captured width and height to an ExoPlayerView's current listener when run, telling it
 * to update its bitmap size.
 */
package app.ads3;

public final class RenderTaskRunnable implements Runnable {
    public final ExoPlayerView player;
    public final int width;
    public final int height;

    public RenderTaskRunnable(ExoPlayerView player, int width, int height) {
        this.player = player;
        this.width = width;
        this.height = height;
    }

    @Override
    public void run() {
        // The listener is read when run is called, not at construction; a null listener makes run
        // do nothing, and a non-null one must be a VideoPlayerView.
        AdCallback listener = this.player.listener;
        if (listener != null) {
            ((VideoPlayerView) listener).updateBitmapSize(this.width, this.height);
        }
    }
}
