package common;

import android.content.Context;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

/**
 * A country the app can call: its English name, ISO region code and calling code, from
 * libphonenumber's region table. flagResId stays 0, as the app ships no flag images.
 */
public final class CountryInfo implements Serializable, Comparable<CountryInfo> {
    public String name;
    public String countryCode;
    public int dialCode;
    public int flagResId;

    /** The country of an ISO region code such as "US", or null when the region is unknown. */
    public static CountryInfo fromCode(Context context, String iso) {
        PhoneNumberUtil util = PhoneNumberUtil.getInstance();
        if (iso == null || !util.getSupportedRegions().contains(iso.toUpperCase(Locale.US))) {
            return null;
        }
        CountryInfo info = new CountryInfo();
        info.countryCode = iso.toUpperCase(Locale.US);
        info.name = new Locale("", info.countryCode).getDisplayCountry(Locale.ENGLISH);
        info.dialCode = util.getCountryCodeForRegion(info.countryCode);
        return info;
    }

    /** The main country of a calling code such as 44, or null when the code is unknown. */
    public static CountryInfo fromCountryCode(Context context, int dialCode) {
        return fromCode(context, PhoneNumberUtil.getInstance().getRegionCodeForCountryCode(dialCode));
    }

    /** Every country, sorted by name. */
    public static ArrayList<CountryInfo> all(Context context) {
        ArrayList<CountryInfo> list = new ArrayList<>();
        for (String iso : PhoneNumberUtil.getInstance().getSupportedRegions()) {
            list.add(fromCode(context, iso));
        }
        Collections.sort(list);
        return list;
    }

    @Override
    public int compareTo(CountryInfo other) {
        return name.compareTo(other.name);
    }

    @Override
    public String toString() {
        return name + " (" + countryCode + ", +" + dialCode + ")";
    }
}
