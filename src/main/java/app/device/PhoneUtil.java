/*
 * Formats phone numbers by parsing them against CommUtil.countryCode as the default region, and
 * falls back to the raw input when parsing fails. It also holds two fixed name tables. As a
 * ValueSupplier it returns the phone flag from the shared config.
 */
package app.device;

import android.util.Log;

import app.measurement2.Flags;
import app.measurement2.ValueSupplier;
import app.phonenumber.NumberParseException;
import app.phonenumber.PhoneNumber;
import app.phonenumber.PhoneNumberUtil;
import app.proto.ConfigSource;

import java.util.List;

public final class PhoneUtil implements ValueSupplier {

    public static PhoneUtil sharedInstance;

    public final static PhoneUtil INSTANCE = new PhoneUtil();

    /**
     * Holds 15 long names, and the array below holds 15 short ones. The same index in each gives
     * entries such as first_open_time and _fot at index 1.
     */
    public final static String[] firebaseReservedEventNames = {"firebase_last_notification",
            "first_open_time", "first_visit_time", "last_deep_link_referrer", "user_id",
            "last_advertising_id_reset", "first_open_after_install", "lifetime_user_engagement",
            "session_user_engagement", "non_personalized_ads", "ga_session_number", "ga_session_id",
            "last_gclid", "session_number", "session_id"};

    public final static String[] firebaseReservedParamNames = {"_ln", "_fot", "_fvt", "_ldl", "_id",
            "_lair", "_fi", "_lte", "_se", "_npa", "_sno", "_sid", "_lgclid", "_sno", "_sid"};

    /**
     * CommUtil.countryCode is used as the default region. Input that cannot be parsed is returned
     * unchanged.
     */
    public static String formatE164Number(String number) {

        String TAG = "PhoneUtil";

        // Both the raw number and the formatted result are written to the debug log.
        Log.d(TAG, "formatE164Number(): number = " + number + ", CommUtil.locale = " + CommUtil.countryCode);

        try {
            PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();
            PhoneNumber phoneNumber = phoneNumberUtil.parse(number, CommUtil.countryCode);
            // Style 1 is passed here and style 2 in formatNumber. The region is read from
            // CommUtil.countryCode at each call, so a change to it affects the next format.
            String outNumber = phoneNumberUtil.format(phoneNumber, 1);
            Log.d(TAG, "formatE164Number(): CountryCode = " + phoneNumber.countryCode + ", outNumber = " + outNumber);
            return outNumber;
        } catch (NumberParseException e) {
            Log.e(TAG, "formatE164Number(): NumberParseException was thrown: ", e);
            return number;
        }
    }

    /**
     * This is the same as formatE164Number but with format style 2. Input that cannot be parsed
     * is returned unchanged.
     */
    public static String formatNumber(String number) {

        String TAG = "PhoneUtil";

        Log.d(TAG, "formatNumber(): number = " + number + ", CommUtil.locale = " + CommUtil.countryCode);

        try {
            PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();
            PhoneNumber phoneNumber = phoneNumberUtil.parse(number, CommUtil.countryCode);
            String outNumber = phoneNumberUtil.format(phoneNumber, 2);
            Log.d(TAG, "formatNumber(): CountryCode = " + phoneNumber.countryCode + ", outNumber = " + outNumber);
            return outNumber;
        } catch (NumberParseException e) {
            Log.e(TAG, "formatNumber(): NumberParseException was thrown: ", e);
            return number;
        }
    }

    @Override
    public Object get2() {
        // Touches Flags so that its class is initialised before the flag is read.
        List definitions = Flags.definitions;
        return ConfigSource.INSTANCE.getFlags().phoneFlag();
    }
}
