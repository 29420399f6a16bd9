package app.ads3;

/**
 * Callback receiving an event together with its Timeline.
 */
public interface Handler2 {
    void onEvent(Event event, Timeline timeline);
}
