/*
 * Signals that a parsed protocol message tag held an invalid wire type.
 */
package app.ads3;

public final class InvalidProtocolTagException extends ProtoParseException {
  public InvalidProtocolTagException() {
    super("Protocol message tag had invalid wire type.");
  }
}
