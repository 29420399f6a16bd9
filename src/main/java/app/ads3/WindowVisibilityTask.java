/*
 * Runnable that passes a stored visibility value to the host's listener as a VideoPlayerView. It
 * does nothing when the host has no listener.
 */
package app.ads3;

public final class WindowVisibilityTask implements Runnable {
    public final AdMediaPlayerView host;
    public final int visibility;

    public WindowVisibilityTask(AdMediaPlayerView host, int visibility) {
        this.host = host;
        this.visibility = visibility;
    }

    @Override
    public void run() {
        AdMediaPlayerView host = this.host;
        int visibility = this.visibility;
        // The listener is read when run() executes, not when the task is built.
        AdCallback listener = host.listener;
        if (listener != null) {
            ((VideoPlayerView) listener).onWindowVisibilityChanged(visibility);
        }
    }
}
