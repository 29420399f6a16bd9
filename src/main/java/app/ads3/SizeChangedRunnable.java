package app.ads3;

/** Tells a video view's listener the new size of its surface, for the poster bitmap. */
public final class SizeChangedRunnable implements Runnable {
    public final VideoTextureView view;
    public final int width;
    public final int height;

    public SizeChangedRunnable(VideoTextureView view, int width, int height) {
        this.view = view;
        this.width = width;
        this.height = height;
    }

    @Override
    public final void run() {
        AdCallback listener = this.view instanceof ExoPlayerView ? ((ExoPlayerView) this.view).listener : ((AdMediaPlayerView) this.view).listener;
        if (listener != null) {
            ((VideoPlayerView) listener).updateBitmapSize(this.width, this.height);
        }
    }
}
