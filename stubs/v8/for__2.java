// Stand-in for the bundled, renamed phone-number library (v8): thrown when text is not a phone
// number.
package v8;

public final class for__2 extends Exception {

    public for__2(String message) {
        super(message);
    }
}
