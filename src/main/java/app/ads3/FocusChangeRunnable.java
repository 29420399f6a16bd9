/*
 * Delivers a window-focus flag to a VideoPlayerView as a Runnable. When run, it sends a
 * windowFocusChanged event whose hasWindowFocus value is "true" or "false", produced by
 * String.valueOf.
 */
package app.ads3;

public final class FocusChangeRunnable implements Runnable {
    public final boolean hasFocus;
    public final VideoPlayerView view;

    public FocusChangeRunnable(VideoPlayerView view, boolean hasFocus) {
        this.view = view;
        this.hasFocus = hasFocus;
    }

    @Override
    public final void run() {
        VideoPlayerView view = this.view;
        boolean hasFocus = this.hasFocus;
        view.sendEvent("windowFocusChanged", "hasWindowFocus", String.valueOf(hasFocus));
    }
}
