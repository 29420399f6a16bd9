package app.ads3;

/** Thrown when bytes can't be read as the protocol message that the reader expects. */
public class ProtoParseException extends RuntimeException {
    /** The version of this exception's layout; kept for readers that check it. */
    public static final int CLASS_ID = 1;

    public ProtoParseException(String message) {
        super(message);
    }

    public static ProtoParseException create() {
        return parseFailure();
    }

    public static ProtoParseException parseFailure() {
        return new ProtoParseException("Failed to parse the message.");
    }

    public static ProtoParseException truncated() {
        return truncatedMessage();
    }

    public static ProtoParseException truncatedMessage() {
        return new ProtoParseException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
    }

    public static ProtoParseException negativeSize() {
        return new ProtoParseException("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
    }

    public static ProtoParseException malformedVarint() {
        return new ProtoParseException("CodedInputStream encountered a malformed varint.");
    }

    public static ProtoParseException invalidEndTag() {
        return new ProtoParseException("Protocol message end-group tag did not match expected tag.");
    }

    public static ProtoParseException message() {
        return new ProtoParseException("Protocol message tag had invalid wire type.");
    }

    public static ProtoParseException invalidUtf8() {
        return new ProtoParseException("Protocol message had invalid UTF-8.");
    }

    public static ProtoParseException sizeOverflow() {
        return new ProtoParseException("Protocol message was too large.  May be malicious.  Use CodedInputStream.setSizeLimit() to increase the size limit.");
    }

    public static ProtoParseException sizeTooLarge() {
        return sizeOverflow();
    }
}
