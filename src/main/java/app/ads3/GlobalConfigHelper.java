package app.ads3;

/** What a PlaybackContext is made from; its constructor reads nothing of it. */
public interface GlobalConfigHelper {
}
