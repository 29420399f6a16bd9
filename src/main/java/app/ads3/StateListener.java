package app.ads3;

/**
 * Told when an ad's state changes.
 */
public interface StateListener {
    void onStateChanged();
}
