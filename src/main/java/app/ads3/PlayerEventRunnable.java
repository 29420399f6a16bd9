package app.ads3;

import android.media.MediaPlayer;

/**
 * Kind 1 tells a video view's listener of a player event that carries a value: an ExoPlayerView's
 * error (the message), or an AdMediaPlayerView's player being prepared (the MediaPlayer).
 */
public final class PlayerEventRunnable implements Runnable {
    public final int kind;
    public final Object view;
    public final Object payload;

    public PlayerEventRunnable(int kind, Object view, Object payload) {
        this.kind = kind;
        this.view = view;
        this.payload = payload;
    }

    @Override
    public final void run() {
        if (this.view instanceof ExoPlayerView) {
            AdCallback listener = ((ExoPlayerView) this.view).listener;
            if (listener != null) {
                ((VideoPlayerView) listener).sendEvent("error", "what", "ExoPlayerAdapter error", "extra", (String) this.payload);
            }
            return;
        }
        AdCallback listener = ((AdMediaPlayerView) this.view).listener;
        if (listener != null) {
            MediaPlayer player = (MediaPlayer) this.payload;
            ((VideoPlayerView) listener).reportCanPlayThrough();
        }
    }
}
