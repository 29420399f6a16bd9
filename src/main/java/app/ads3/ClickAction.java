package app.ads3;

/** The pending click ClickTracker keeps a field for; nothing sets or reads it. */
public interface ClickAction {
}
