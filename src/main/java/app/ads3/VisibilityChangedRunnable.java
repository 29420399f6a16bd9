package app.ads3;

/** Tells an ExoPlayerView's listener that the view's window visibility changed. */
public final class VisibilityChangedRunnable implements Runnable {
    public final ExoPlayerView view;
    public final int visibility;

    public VisibilityChangedRunnable(ExoPlayerView view, int visibility) {
        this.view = view;
        this.visibility = visibility;
    }

    @Override
    public final void run() {
        AdCallback listener = this.view.listener;
        if (listener != null) {
            ((VideoPlayerView) listener).onWindowVisibilityChanged(this.visibility);
        }
    }
}
