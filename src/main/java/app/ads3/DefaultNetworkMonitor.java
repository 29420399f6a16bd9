package app.ads3;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

public class DefaultNetworkMonitor {
    /** The default network's capabilities, kept by NetworkStateCallback; null when it is lost. */
    public NetworkCapabilities capabilities;

    public DefaultNetworkMonitor(ConnectivityManager connectivityManager) {
        connectivityManager.registerDefaultNetworkCallback(new NetworkStateCallback(this));
    }
}
