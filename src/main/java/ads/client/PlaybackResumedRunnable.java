package ads.client;

import app.ads3.AdCallback;
import app.ads3.AdMediaPlayerView;
import app.ads3.ExoPlayerView;
import app.ads3.VideoPlayerView;

/** Tells a video view's listener that playback started: kind 0 an AdMediaPlayerView, 2 an ExoPlayerView. */
public final class PlaybackResumedRunnable implements Runnable {
    public final int kind;
    public final Object view;

    public PlaybackResumedRunnable(int kind, Object view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void run() {
        AdCallback listener = this.kind == 2 ? ((ExoPlayerView) this.view).listener : ((AdMediaPlayerView) this.view).listener;
        if (listener != null) {
            VideoPlayerView playerView = (VideoPlayerView) listener;
            playerView.sendEvent("play");
            playerView.keepScreenAwake();
        }
    }
}
