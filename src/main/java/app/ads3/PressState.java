package app.ads3;

/** Whether a touch reached the tracked view; TouchListener sets it on every touch event. */
public final class PressState {
    public boolean clicked;
}
