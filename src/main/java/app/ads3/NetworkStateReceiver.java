/*
 * Turns each received broadcast into one network-type code and hands it to the stored
 * StateCallback through StateCallback.reportState. The code comes from ConnectivityManager's
 * active network: its transport type picks the code, and for mobile transports the telephony
 * subtype refines it. Other paths end in one reportState call, but on API 31 and later a code of 5
 * is handed to a DisplayInfoCallback registered on the main executor, and nothing is reported here
 * when that registration succeeds.
 */
package app.ads3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/**
 * Reports the current network type to a callback when a broadcast is received.
 */
public final class NetworkStateReceiver extends BroadcastReceiver {
    /**
     * Receives every code this receiver produces; it is fixed at construction.
     */
    public final StateCallback callback;

    public NetworkStateReceiver(StateCallback callback) {
        super();
        this.callback = callback;
    }

    // Network type codes: 0 unknown, 1 offline, 2 Wi-Fi, 3 2G, 4 3G, 5 4G, 6 other cellular,
    // 7 Ethernet, 8 other, 9 5G.
    @Override
    public final void onReceive(Context context, Intent intent) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Starts at 0 (unknown), which is what gets reported when no ConnectivityManager is
        // available or the query is denied.
        int networkState = 0;
        if (connectivityManager != null) {
            NetworkInfo networkInfo = null;
            boolean denied = false;
            try {
                networkInfo = connectivityManager.getActiveNetworkInfo();
            } catch (SecurityException e) {
                // The active network can't be queried, so the state stays unknown.
                denied = true;
            }
            if (!denied) {
                // Once the query succeeds the default becomes 1 (offline), kept when there is no
                // active network or it is not connected.
                networkState = 1;
                if (networkInfo != null && networkInfo.isConnected()) {
                    // Connected: the transport type selects the code, and any transport not listed
                    // maps to 8.
                    switch (networkInfo.getType()) {
                        case ConnectivityManager.TYPE_MOBILE:
                        case ConnectivityManager.TYPE_MOBILE_DUN:
                        case ConnectivityManager.TYPE_MOBILE_HIPRI:
                            // All three mobile transport types share this subtype mapping; a
                            // subtype not listed falls to 6.
                            switch (networkInfo.getSubtype()) {
                                case TelephonyManager.NETWORK_TYPE_GPRS:
                                case TelephonyManager.NETWORK_TYPE_EDGE:
                                    networkState = 3;
                                    break;
                                case TelephonyManager.NETWORK_TYPE_UMTS:
                                case TelephonyManager.NETWORK_TYPE_CDMA:
                                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                                case TelephonyManager.NETWORK_TYPE_EVDO_A:
                                case TelephonyManager.NETWORK_TYPE_1xRTT:
                                case TelephonyManager.NETWORK_TYPE_HSDPA:
                                case TelephonyManager.NETWORK_TYPE_HSUPA:
                                case TelephonyManager.NETWORK_TYPE_HSPA:
                                case TelephonyManager.NETWORK_TYPE_IDEN:
                                case TelephonyManager.NETWORK_TYPE_EVDO_B:
                                case TelephonyManager.NETWORK_TYPE_EHRPD:
                                case TelephonyManager.NETWORK_TYPE_HSPAP:
                                case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                                    networkState = 4;
                                    break;
                                case TelephonyManager.NETWORK_TYPE_LTE:
                                    networkState = 5;
                                    break;
                                // An IWLAN subtype reports 2, the same code as a Wi-Fi transport.
                                case TelephonyManager.NETWORK_TYPE_IWLAN:
                                    networkState = 2;
                                    break;
                                // NR maps to 9 only from API 29; below that it reports 0, the same
                                // as unknown.
                                case TelephonyManager.NETWORK_TYPE_NR:
                                    networkState = DisplayUtil.SDK_INT >= 29 ? 9 : 0;
                                    break;
                                default:
                                    networkState = 6;
                                    break;
                            }
                            break;
                        case ConnectivityManager.TYPE_WIFI:
                            networkState = 2;
                            break;
                        // WiMAX shares code 5 with LTE, so on API 31 and later it also goes
                        // through the telephony step below.
                        case ConnectivityManager.TYPE_WIMAX:
                            networkState = 5;
                            break;
                        case ConnectivityManager.TYPE_ETHERNET:
                            networkState = 7;
                            break;
                        default:
                            networkState = 8;
                            break;
                    }
                }
            }
        }
        // From API 31 a result of 5 goes to DisplayInfoCallback instead of being reported
        // here. If the service lookup or registration throws, 5 is reported directly.
        if (DisplayUtil.SDK_INT >= 31 && networkState == 5) {
            // Read once so both fallback reports and the telephony callback use the same instance.
            StateCallback callback = this.callback;
            TelephonyManager telephonyManager;
            try {
                telephonyManager =
                        (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            } catch (RuntimeException e) {
                StateCallback.reportState(callback, 5);
                return;
            }
            try {
                // On success the telephony callback reports the state itself.
                DisplayInfoCallback telephonyCallback = new DisplayInfoCallback(callback);
                // getMainExecutor needs API 28, which this branch always meets since it only runs
                // from API 31; the callback is unregistered right after it is registered.
                telephonyManager.registerTelephonyCallback(context.getMainExecutor(), telephonyCallback);
                telephonyManager.unregisterTelephonyCallback(telephonyCallback);
                return;
            } catch (RuntimeException e) {
                StateCallback.reportState(callback, 5);
                return;
            }
        }
        // Reached for every code other than 5, and for 5 below API 31.
        StateCallback.reportState(this.callback, networkState);
    }
}
