package app.ads3;

/**
 * Walks a view hierarchy for signal collection; ViewTracker is the one walker.
 */
public interface ViewTraversal {
}
