/*
 * Parse error raised when a message tag carries an unsupported wire type.
 */
package app.proto;

import app.ads3.ProtoParseException;

public final class InvalidWireTypeException extends ProtoParseException {
    public InvalidWireTypeException() {
        super("Protocol message tag had invalid wire type.");
    }
}
