package app.ads3;

/** Tells an ad page whether its video player's window became visible. */
public final class VisibilityChangeTask implements Runnable {
    public final VideoPlayerView view;
    public final boolean visible;

    public VisibilityChangeTask(VideoPlayerView view, boolean visible) {
        this.view = view;
        this.visible = visible;
    }

    @Override
    public final void run() {
        this.view.sendEvent("windowVisibilityChanged", "isVisible", String.valueOf(this.visible));
    }
}
