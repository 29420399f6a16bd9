/*
 * Exception whose message is a fixed prefix followed by the given range text; a null argument
 * appears as the text null.
 */
package app.ads3;

public final class InvalidContentRangeException extends IoWrapperException {
    public InvalidContentRangeException(String macroString) {
        super("Invalid content range: ".concat(String.valueOf(macroString)));
    }
}
