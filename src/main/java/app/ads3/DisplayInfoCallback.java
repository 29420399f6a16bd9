/*
 * Listens for telephony display-info changes and reports one of two state values to the stored
 * StateCallback on each change of the override network type.
 */
package app.ads3;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

/**
 * TelephonyCallback and its DisplayInfoListener exist only from Android API 31, so this class can
 * be registered only on such devices.
 */
public final class DisplayInfoCallback extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
    public final StateCallback listener;

    @Override
    public final void onDisplayInfoChanged(TelephonyDisplayInfo telephonyDisplayInfo) {

        boolean matched;
        int type = telephonyDisplayInfo.getOverrideNetworkType();
        // override network types 3, 4 and 5 are reported as 10, all others as 5
        switch (type) {

            case 3:
            case 4:
            case 5:
                matched = true;
                break;

            default:
                matched = false;
                break;
        }


        // flag is only an intermediate 0 or 1 that selects which of the two values is reported.
        int flag;
        if (matched) {
            flag = 1;
        } else {
            flag = 0;
        }

        StateCallback.reportState(this.listener, flag == 1 ? 10 : 5);
    }

    public DisplayInfoCallback(final StateCallback listener) {
        this.listener = listener;
    }


}
