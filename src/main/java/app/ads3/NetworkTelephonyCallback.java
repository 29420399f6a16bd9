package app.ads3;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

/**
 * Tells 4G from 5G non-standalone on API 31 and up, where the radio subtype alone says LTE (5):
 * an NR override is reported as 5G (9), anything else as 4G (5).
 */
public final class NetworkTelephonyCallback extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
    public final StateCallback callback;

    public NetworkTelephonyCallback(StateCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onDisplayInfoChanged(TelephonyDisplayInfo displayInfo) {
        int override = displayInfo.getOverrideNetworkType();
        boolean isNr = override == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA
                || override == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA_MMWAVE
                || override == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_ADVANCED;
        StateCallback.reportState(this.callback, isNr ? 9 : 5);
    }
}
