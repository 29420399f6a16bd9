// Stand-in for the bundled, renamed phone-number library (app.phonenumber): a parsed number, backed
// by the served libphonenumber's PhoneNumber.
package app.phonenumber;

public final class PhoneNumber {
    public int countryCode;
    final com.google.i18n.phonenumbers.Phonenumber.PhoneNumber number;

    PhoneNumber(com.google.i18n.phonenumbers.Phonenumber.PhoneNumber number) {
        this.number = number;
        this.countryCode = number.getCountryCode();
    }
}
