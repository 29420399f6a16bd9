// Stand-in for the bundled, renamed phone-number library (app.phonenumber): thrown when text is not
// a phone number.
package app.phonenumber;

public final class NumberParseException extends Exception {

    public NumberParseException(String message) {
        super(message);
    }
}
