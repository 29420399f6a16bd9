package app.telephony;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.Locale;

/**
 * Works out the device's country code.
 */
public class KeyResolver {

    /** The device's country: the SIM's, else the network's, else the system locale's. */
    public static String resolve(Context context) {
        String iso = getSimCountryIso(context);
        if (TextUtils.isEmpty(iso)) {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            iso = tm == null ? null : tm.getNetworkCountryIso();
        }
        if (TextUtils.isEmpty(iso)) {
            iso = context.getResources().getConfiguration().locale.getCountry();
        }
        return iso.toUpperCase(Locale.US);
    }

    public static String getSimCountryIso(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return tm == null ? null : tm.getSimCountryIso();
    }
}
