/*
 * When run, reports a player error by sending an "error" event with the captured what and extra
 * strings to the player's listener. It does nothing if no listener is set, and it treats the
 * listener as a VideoPlayerView.
 */
package app.ads3;

public final class ErrorReportTask implements Runnable {
    public final AdMediaPlayerView player;
    public final String what;
    public final String extra;

    public ErrorReportTask(AdMediaPlayerView adMediaPlayerView, String str, String str2) {
        this.player = adMediaPlayerView;
        this.what = str;
        this.extra = str2;
    }

    @Override
    public final void run() {
        AdCallback listener = this.player.listener;
        if (listener != null) {
            ((VideoPlayerView) listener).sendEvent("error", "what", this.what, "extra", this.extra);
        }
    }
}
