// Stand-in for the bundled, renamed phone-number library (app.phonenumber): the members the app
// calls, handed on to the served libphonenumber (com.google.i18n.phonenumbers).
package app.phonenumber;

import com.google.i18n.phonenumbers.Phonenumber;
import com.google.i18n.phonenumbers.metadata.DefaultMetadataDependenciesProvider;
import com.google.i18n.phonenumbers.metadata.source.MetadataSource;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;
import java.util.regex.Pattern;

public final class PhoneNumberUtil {
    public static final Logger logger = Logger.getLogger(PhoneNumberUtil.class.getName());
    private static PhoneNumberUtil instance;

    /** The regions of each calling code, the main region first. */
    public final Map<Integer, List<String>> countryCallingCodeToRegionCodeMap = new HashMap<>();
    public final RegexCache regexCache = new RegexCache();
    final com.google.i18n.phonenumbers.PhoneNumberUtil util = com.google.i18n.phonenumbers.PhoneNumberUtil.getInstance();
    private final MetadataSource metadata = DefaultMetadataDependenciesProvider.getInstance().getPhoneNumberMetadataSource();

    private PhoneNumberUtil() {
        for (int code : util.getSupportedCallingCodes()) {
            countryCallingCodeToRegionCodeMap.put(code, util.getRegionCodesForCountryCode(code));
        }
    }

    public static synchronized PhoneNumberUtil getInstance() {
        if (instance == null) {
            instance = new PhoneNumberUtil();
        }
        return instance;
    }

    public PhoneNumber parse(String number, String region) throws NumberParseException {
        try {
            return new PhoneNumber(util.parse(number, region));
        } catch (com.google.i18n.phonenumbers.NumberParseException e) {
            throw new NumberParseException(e.getMessage());
        }
    }

    /** Style 1 is E.164 (PhoneUtil.formatE164Number2), 2 international, 3 national and 4 RFC 3966. */
    public String format(PhoneNumber number, int style) {
        number.number.setCountryCode(number.countryCode);
        return util.format(number.number, com.google.i18n.phonenumbers.PhoneNumberUtil.PhoneNumberFormat.values()[style - 1]);
    }

    public static String getNationalSignificantNumber(PhoneNumber number) {
        return getInstance().util.getNationalSignificantNumber(number.number);
    }

    public PhoneMetadata getMetadataForRegion(String region) {
        return region == null ? null : PhoneMetadata.of(metadata.getMetadataForRegion(region));
    }

    public PhoneMetadata getMetadataForRegionOrCallingCode(int countryCode, String region) {
        if ("001".equals(region)) {
            return PhoneMetadata.of(metadata.getMetadataForNonGeographicalRegion(countryCode));
        }
        return getMetadataForRegion(region);
    }

    /** The number's type in the metadata's region, counted from 1; 12 is unknown. */
    public int getNumberTypeHelper(String nationalNumber, PhoneMetadata metadata) {
        Phonenumber.PhoneNumber number = new Phonenumber.PhoneNumber().setCountryCode(metadata.countryCode)
                .setNationalNumber(Long.parseLong(nationalNumber));
        if (nationalNumber.startsWith("0")) {
            number.setItalianLeadingZero(true);
        }
        boolean valid = "001".equals(metadata.id) ? util.isValidNumber(number) : util.isValidNumberForRegion(number, metadata.id);
        return valid ? util.getNumberType(number).ordinal() + 1 : 12;
    }

    public static final class RegexCache {
        private final Map<String, Pattern> patterns = new HashMap<>();

        public synchronized Pattern getPatternForRegex(String regex) {
            return patterns.computeIfAbsent(regex, Pattern::compile);
        }
    }
}
