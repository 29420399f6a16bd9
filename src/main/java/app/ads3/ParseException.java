/*
 * A checked exception carrying either a message or a wrapped cause.
 */
package app.ads3;

public final class ParseException extends Exception {
    public ParseException(String str) {
        super(str);
    }

    public ParseException(Throwable th) {
        super(th);
    }
}
