/*
 * Callbacks for a playback's start, end, error and close, and for changes to muting and
 * visibility.
 */
package app.ads3;

public interface Listener {
    void onStart(PlaybackEvent playbackEvent);

    void setMuted(boolean mute);

    void onEnd(PlaybackEvent playbackEvent);

    void onClose();

    void onError(PlaybackEvent playbackEvent);

    void setVisible(boolean visible);
}
