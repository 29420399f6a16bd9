package app.ads3;

/** The owner a TouchListener marks as touched. */
public final class PressTracker {
    public final PressState pressState = new PressState();
}
