/*
 * Computes one of two results in call(), picked by the kind fixed at construction. Kind 0 reads a
 * boolean flag and the task's set of ad format names to build a ConfigResult. Every other kind
 * gathers telephony and connectivity details into a NetworkState. The input is cast to
 * CollectionTask or ContextTaskFactory according to kind, so a mismatched pairing fails with
 * ClassCastException only when call() runs.
 */
package app.ads3;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import java.util.Set;
import java.util.concurrent.Callable;

import app.core.ServiceLocator;
import ads.client.AdsServices;
import app.ads2.MainThread;

public final class NetworkInfoCallable implements Callable {
    public final int kind;
    public final TrackGroupSource input;

    public NetworkInfoCallable(TrackGroupSource source, int i) {
        this.kind = i;
        this.input = source;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0: {
                CollectionTask task = (CollectionTask) this.input;
                BooleanFlag flag = ClickKeys.VERSION_SIGNAL_ENABLED;
                AdsServices services = AdsServices.INSTANCE;
                boolean enabled = (Boolean) services.rpService.get(flag);
                String str = null;
                // A version string is returned only when the flag is on and the set holds at least
                // one of rewarded, interstitial, native or banner; in every other case the
                // ConfigResult carries null.
                if (enabled) {
                    Set set = task.set;
                    if (set.contains("rewarded") || set.contains("interstitial") || set.contains("native") || set.contains("banner")) {
                        IdentityProvider identity = ServiceLocator.instance.identity;
                        String version = true == ((Boolean) services.rpService.get(flag)).booleanValue()
                                ? "a.1.3.31-google_20220407" : str;
                        return new ConfigResult(1, version);
                    }
                }
                return new ConfigResult(1, null);
            }
            default: {
                ContextTaskFactory factory = (ContextTaskFactory) this.input;
                TelephonyManager telephonyManager = (TelephonyManager) factory.context.getSystemService("phone");
                String networkOperator = telephonyManager.getNetworkOperator();
                int phoneType = telephonyManager.getPhoneType();
                ServiceLocator locator = ServiceLocator.instance;
                MainThread mainThread = locator.cacheManager;
                boolean hasPermission = MainThread.hasPermission(factory.context, "android.permission.ACCESS_NETWORK_STATE");
                // Type codes: -2 means the ACCESS_NETWORK_STATE permission is missing, and -1
                // means permitted but no active network. detailedState stays -1 unless an active
                // network reports its state ordinal.
                int detailedState = -1;
                boolean isActiveNetworkMetered;
                int type;
                if (hasPermission) {
                    ConnectivityManager connectivityManager = (ConnectivityManager) factory.context.getSystemService("connectivity");
                    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                    if (activeNetworkInfo != null) {
                        type = activeNetworkInfo.getType();
                        detailedState = activeNetworkInfo.getDetailedState().ordinal();
                    } else {
                        type = -1;
                    }
                    // Metered is queried even when there is no active network, but reported as
                    // false when the permission is missing.
                    isActiveNetworkMetered = connectivityManager.isActiveNetworkMetered();
                } else {
                    type = -2;
                    isActiveNetworkMetered = false;
                    detailedState = -1;
                }
                int deviceType = locator.deviceInfo.getNetworkType2(factory.context);
                return new NetworkState(networkOperator, type, deviceType, phoneType, isActiveNetworkMetered, detailedState);
            }
        }
    }
}
