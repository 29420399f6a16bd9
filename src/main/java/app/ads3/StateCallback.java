package app.ads3;

/**
 * Keeps the latest network type that NetworkStateReceiver and NetworkTelephonyCallback report
 * (the codes NetworkStateReceiver lists), and passes each change to its listener.
 */
public final class StateCallback {
    public final Object lock = new Object();
    public int networkType;
    public Listener listener;

    /** Told of each new network type. */
    public interface Listener {
        void onNetworkTypeChanged(int networkType);
    }

    public final int getNetworkType() {
        synchronized (lock) {
            return networkType;
        }
    }

    public static void reportState(StateCallback callback, int networkType) {
        Listener listener;
        synchronized (callback.lock) {
            if (callback.networkType == networkType) {
                return;
            }
            callback.networkType = networkType;
            listener = callback.listener;
        }
        if (listener != null) {
            listener.onNetworkTypeChanged(networkType);
        }
    }
}
