/*
 * An AudioException carrying only a message, with fixed parent arguments.
 */
package app.ads3;

public final class FlacParserException extends AudioException {
    public FlacParserException(String message) {
        super(message, null, false, 1);
    }
}
