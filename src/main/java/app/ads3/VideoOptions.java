package app.ads3;

/** The video settings of an ad page: whether its media player nudges a prepared video to show a frame. */
public final class VideoOptions {
    public final boolean enabled;

    public VideoOptions(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }
}
