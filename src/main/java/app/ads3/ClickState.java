package app.ads3;

/** The click state ClickTracker keeps a field for; nothing sets or reads it. */
public interface ClickState {
}
