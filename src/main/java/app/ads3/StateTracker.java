package app.ads3;

/**
 * What TaskRunner2's first kind moves to a new state. Nothing builds that kind yet, so no class
 * implements it.
 */
public interface StateTracker {
    void setState(int state);
}
