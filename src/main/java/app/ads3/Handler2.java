package app.ads3;

/**
 * Callback receiving a source together with its new Timeline.
 */
public interface Handler2 {
    void onSourceInfo(SessionCallbacks source, Timeline timeline);
}
