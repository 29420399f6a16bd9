/*
 * Mirrors connectivity into the owner's shared connected flag. The flag is set true when a network
 * becomes available and false when one is lost.
 */
package app.ads3;

import android.net.ConnectivityManager;
import android.net.Network;

public final class NetworkStateCallback2 extends ConnectivityManager.NetworkCallback {
    public final ServiceState owner;
    @Override
    public final void onAvailable(Network network) {
        owner.connected.set(true);
    }
    @Override
    public final void onLost(Network network) {
        owner.connected.set(false);
    }
    public NetworkStateCallback2(ServiceState owner) {
        this.owner = owner;
    }
}
