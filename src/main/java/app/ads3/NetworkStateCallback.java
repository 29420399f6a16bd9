/*
 * Keeps a DefaultNetworkMonitor's capabilities field in step with the system's network callbacks.
 * New capabilities replace the stored value, and a lost network clears it to null. Both writes
 * lock on the DefaultNetworkMonitor class object, so code that locks the same object sees a
 * consistent value.
 */
package app.ads3;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public final DefaultNetworkMonitor owner;

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
        synchronized (DefaultNetworkMonitor.class) {
            this.owner.capabilities = capabilities;
        }
    }

    @Override
    public final void onLost(Network network) {
        synchronized (DefaultNetworkMonitor.class) {
            this.owner.capabilities = null;
        }
    }

    public NetworkStateCallback(DefaultNetworkMonitor owner) {
        this.owner = owner;
    }
}
