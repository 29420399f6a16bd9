/*
 * Default platform hooks for subclasses to override. Most methods do nothing or return fixed
 * values. Only getNetworkType2 queries the system, reading the current network type from
 * TelephonyManager.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.telephony.TelephonyManager;

public class DefaultPlatformHooks {
    /**
     * The int argument is ignored.
     */
    public DefaultPlatformHooks(int i) {}

    public void onAttach(Context context) {}

    public void onActivityCreated(Activity activity) {}

    public int getNetworkType2(Context context) {
        return ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getNetworkType();
    }

    public boolean handleConfigChange(Activity activity, Configuration newConfig) {
        return false;
    }

    public int getMinVolume(AudioManager audioManager) {
        return 0;
    }

    /**
     * Returns the same constant whatever context or TelephonyManager is passed.
     */
    public int getFallbackCode(Context context, TelephonyManager telephonyManager) {
        return 1001;
    }
}
