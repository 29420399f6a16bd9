package app.ads3;

/**
 * Kind 1: tells an ExoPlayerView's listener that the first frame was rendered.
 */
public final class ViewDispatch implements Runnable {
    public final int kind;
    public final ExoPlayerView view;

    public ViewDispatch(int kind, ExoPlayerView view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void run() {
        AdCallback listener = this.view.listener;
        if (listener != null) {
            ((VideoPlayerView) listener).sendEvent("firstFrameRendered");
        }
    }
}
