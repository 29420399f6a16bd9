/*
 * Checks whether a phone number string is valid, using a PhoneNumberUtil prepared once when the
 * class loads. isValidPhoneNumber parses the number against the region from a lazily created
 * ConditionalProperty and works out which region owns the number's calling code. It then checks
 * that region's metadata and the number's type. A parse failure ends in false rather than an
 * exception.
 */
package app.device;

import android.app.Activity;

import app.phonenumber.NumberParseException;
import app.phonenumber.PhoneMetadata;
import app.phonenumber.PhoneNumber;
import app.phonenumber.PhoneNumberSupport;
import app.phonenumber.PhoneNumberUtil;

import java.util.List;
import java.util.logging.Level;

public final class PhoneNumberHelper {

    /**
     * Set once in the static block; each check copies it into a local before use.
     */
    public static PhoneNumberUtil phoneUtil;

    static {
        // PhoneNumberSupport.instance is created under its class lock when it is still null, and
        // only then is the util fetched.
        synchronized (PhoneNumberSupport.class) {
            if (PhoneNumberSupport.instance == null) {
                PhoneNumberSupport.instance = new PhoneNumberSupport();
            }
        }
        phoneUtil = PhoneNumberUtil.getInstance();
    }

    public static boolean isValidPhoneNumber(Activity context, String number) {

        String region = null;
        PhoneNumber phoneNumber;
        try {
            PhoneNumberUtil phoneNumberUtil = phoneUtil;
            // The ConditionalProperty is built from the first activity passed in and reused by
            // later calls, whatever activity they pass.
            if (ConditionalProperty.INSTANCE == null) {
                ConditionalProperty.INSTANCE = new ConditionalProperty(context);
            }
            phoneNumber = phoneNumberUtil.parse(number, ConditionalProperty.INSTANCE.getRegion());
        } catch (NumberParseException e) {
            e.printStackTrace();
            phoneNumber = null;
        }
        boolean valid = false;
        if (phoneNumber != null) {
            PhoneNumberUtil phoneNumberUtil = phoneUtil;
            PhoneNumber parsedNumber;
            try {
                if (ConditionalProperty.INSTANCE == null) {
                    ConditionalProperty.INSTANCE = new ConditionalProperty(context);
                }
                parsedNumber = phoneNumberUtil.parse(number, ConditionalProperty.INSTANCE.getRegion());
            } catch (NumberParseException e) {
                e.printStackTrace();
                parsedNumber = null;
            }
            int callingCode = parsedNumber.countryCode;

            // Picks the region for the calling code. It is null when no region is mapped, and the
            // only one when there is one. Otherwise it is the first region whose leading-digit
            // pattern matches the start of the national number or, for a region lacking such a
            // pattern, whose number type for it is not 12.
            List<String> lst = phoneNumberUtil.countryCallingCodeToRegionCodeMap.get(callingCode);

            if (lst == null) {
                PhoneNumberUtil.logger.log(Level.INFO, "Missing/invalid country_code (" + callingCode + ")");
            } else if (lst.size() == 1) {
                region = lst.get(0);
            } else {
                String nationalNumber = PhoneNumberUtil.getNationalSignificantNumber(parsedNumber);
                for (String regionCode : lst) {
                    PhoneMetadata metadata = phoneNumberUtil.getMetadataForRegion(regionCode);

                    if (metadata.hasLeadingDigits) {
                        if (phoneNumberUtil.regexCache
                                .getPatternForRegex(metadata.leadingDigits)
                                .matcher(nationalNumber).lookingAt()) {
                            region = regionCode;
                            break;
                        }
                    } else {
                        if (phoneNumberUtil.getNumberTypeHelper(nationalNumber, metadata)
                                != 12) {
                            region = regionCode;
                            break;
                        }
                    }
                }
            }

            int numberCountryCode = parsedNumber.countryCode;
            // With no metadata for the calling code or region, valid stays false.
            PhoneMetadata metadata = phoneNumberUtil.getMetadataForRegionOrCallingCode(numberCountryCode, region);
            if (metadata != null) {
                // Non-geographic numbers ("001") skip the region's country code check.
                if (!"001".equals(region)) {
                    PhoneMetadata regionMetadata = phoneNumberUtil.getMetadataForRegion(region);
                    if (regionMetadata == null) {
                        throw new IllegalArgumentException("Invalid region code: " + region);
                    }
                    // A region whose country code differs from the number's makes the number
                    // invalid.
                    if (numberCountryCode != regionMetadata.countryCode) {
                        return valid;
                    }
                }
                // Only a number type other than 12 counts as valid.
                if (phoneNumberUtil.getNumberTypeHelper(
                        PhoneNumberUtil.getNationalSignificantNumber(parsedNumber), metadata) != 12) {
                    valid = true;
                }
            }
        }
        return valid;
    }
}
