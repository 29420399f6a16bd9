package app.ads3;

/**
 * Told when the ad's state changes; ListenerProxy forwards it to its current delegate.
 */
public interface ClientState {
    void onStateChanged();
}
