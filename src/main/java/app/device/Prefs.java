package app.device;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import app.model2.CallInfo2;
import app.util.CacheStore;
import common.CountryInfo;
import model.RateItem;
import parser.KeyResolver;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The backend replies cached by CallService, read back at start-up, and the country list of the
 * pickers.
 */
public final class Prefs {
    public static Context context;
    /** The last reply of the IP lookup. */
    public static String ipInfo;

    /** Event names that measurement keeps for the events it logs itself; of them, an app may log those in reservedEventPrefixes. */
    public static final String[] reservedEventNames = {"ad_impression", "app_background", "app_clear_data", "app_exception",
            "app_remove", "app_update", "error", "first_open", "first_visit", "in_app_purchase", "os_update", "screen_view",
            "session_start", "session_start_with_rollout", "user_engagement"};
    public static final String[] reservedEventPrefixes = {"ad_impression"};
    /** Measurement's name table: a name in ALLOWED_PARAMS shows as the ALLOWED_VALUES entry at its index; the first commit holds no entries. */
    public static final String[] ALLOWED_PARAMS = {};
    public static final String[] ALLOWED_VALUES = {};

    public static CallInfo2 getSignUp() {
        try {
            String json = CacheStore.get(context, "cache_signup");
            return TextUtils.isEmpty(json) ? null : KeyResolver.parseSignUp(json);
        } catch (Exception e) {
            Log.e("Prefs", "getSignUp(): ", e);
            return null;
        }
    }

    public static HashMap getAdParams() {
        try {
            String json = CacheStore.get(context, "cache_adparam");
            return TextUtils.isEmpty(json) ? null : KeyResolver.parseAdParam(json);
        } catch (Exception e) {
            Log.e("Prefs", "getAdParams(): ", e);
            return null;
        }
    }

    public static ArrayList<RateItem> getCachedRates(Context context) {
        try {
            String json = CacheStore.get(context, "cache_rates");
            return TextUtils.isEmpty(json) ? null : KeyResolver.parseRates(context, json);
        } catch (Exception e) {
            Log.e("Prefs", "getCachedRates(): ", e);
            return null;
        }
    }

    public static ArrayList<CountryInfo> getCountryList(Context context) {
        return CountryInfo.all(context);
    }

    /** Bytes as text for a preference value (Base64), and back. */
    public static String encode(byte[] bytes) {
        return android.util.Base64.encodeToString(bytes, android.util.Base64.NO_WRAP);
    }

    public static byte[] decode(String text) {
        return android.util.Base64.decode(text, android.util.Base64.NO_WRAP);
    }
}
