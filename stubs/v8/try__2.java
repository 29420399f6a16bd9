// Stand-in for the bundled, renamed phone-number library (v8): its number utility under the names
// PreCallPage calls (new__4 the instance, super__3 parse, for__4 format), handed on to the served
// libphonenumber.
package v8;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

public final class try__2 {
    private static final try__2 INSTANCE = new try__2();
    private final PhoneNumberUtil util = PhoneNumberUtil.getInstance();

    public static try__2 new__4() {
        return INSTANCE;
    }

    /** Parses a number dialled in the given region. */
    public this__2 super__3(String number, String region) throws for__2 {
        try {
            this__2 parsed = new this__2();
            parsed.number = util.parse(number, region);
            parsed.native__3 = util.getRegionCodeForNumber(parsed.number);
            return parsed;
        } catch (NumberParseException e) {
            throw new for__2(e.getMessage());
        }
    }

    /** Formats the number as a number of its region native__3; style 1 is E.164, 2 international (what dialOut parses again), 3 national. */
    public String for__4(this__2 parsed, int style) {
        parsed.number.setCountryCode(util.getCountryCodeForRegion(parsed.native__3));
        return util.format(parsed.number, PhoneNumberUtil.PhoneNumberFormat.values()[style - 1]);
    }
}
