package app.ads3;

/** Tells an ExoPlayerView's listener (kind 0) that its video ended. */
public final class PlaybackEndedRunnable implements Runnable {
    public final int kind;
    public final ExoPlayerView view;

    public PlaybackEndedRunnable(int kind, ExoPlayerView view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void run() {
        AdCallback listener = this.view.listener;
        if (listener != null) {
            ((VideoPlayerView) listener).onVideoEnded();
        }
    }
}
