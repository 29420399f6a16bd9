package app.ads3;

/** What an ad video player reports to the view or precache that drives it. */
public interface PlayerCallbacks {
    void onError(String what, Exception exception);

    void onException(Exception exception);

    /** 1 idle, 2 buffering, 3 ready, 4 ended. */
    void onPlaybackState(int state);

    void onRenderedFirstFrame();

    void onSizeChanged(int width, int height);

    void onBufferedPosition(long bufferedPosition, boolean isBuffering);
}
