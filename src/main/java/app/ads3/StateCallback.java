package app.ads3;

/**
 * Keeps the latest network type that NetworkStateReceiver and DisplayInfoCallback report
 * (the codes NetworkStateReceiver lists).
 */
public final class StateCallback {
    public int networkType;

    public static void reportState(StateCallback callback, int networkType) {
        synchronized (callback) {
            callback.networkType = networkType;
        }
    }
}
