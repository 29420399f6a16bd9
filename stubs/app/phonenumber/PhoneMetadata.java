// Stand-in for the bundled, renamed phone-number library (app.phonenumber): the parts of a region's
// metadata the app reads, taken from the served libphonenumber.
package app.phonenumber;

import com.google.i18n.phonenumbers.Phonemetadata;

public final class PhoneMetadata {
    public String id;
    public int countryCode;
    public boolean hasLeadingDigits;
    public String leadingDigits;

    static PhoneMetadata of(Phonemetadata.PhoneMetadata source) {
        if (source == null) {
            return null;
        }
        PhoneMetadata metadata = new PhoneMetadata();
        metadata.id = source.getId();
        metadata.countryCode = source.getCountryCode();
        metadata.hasLeadingDigits = source.hasLeadingDigits();
        metadata.leadingDigits = source.getLeadingDigits();
        return metadata;
    }
}
