package app.ads3;

/**
 * Reads the fields of a protobuf-encoded message. A message's bytes hand one out
 * (ByteString.newOutput); WireReader reads from a byte array.
 */
public abstract class ReaderBase {

    /** The field tag read next, 0 at the end of the input. */
    public abstract int readTag();

    public abstract void checkLastTagWas(int expected) throws ProtoParseException;

    /** Skips the field of the tag just read; false for an end-group tag. */
    public abstract boolean skipField(int tag) throws ProtoParseException;

    public abstract boolean isAtEnd();

    /** Limits reading to byteLimit more bytes; returns the limit to restore with popLimit. */
    public abstract int pushLimit(int byteLimit) throws ProtoParseException;

    public abstract void popLimit(int oldLimit);

    public abstract int getTotalBytesRead();

    public abstract String readString();

    public abstract String readStringRequireUtf8();

    public abstract ArrayChunk readBytes();

    public abstract boolean readBool();

    public abstract double readDouble();

    public abstract float readFloat();

    public abstract long readInt64();

    public abstract int readInt32();

    public abstract long readUInt64();

    public abstract int readUInt32();

    public abstract long readSInt64();

    public abstract int readSInt32();

    public abstract long readFixed64();

    public abstract int readFixed32();

    public abstract long readSFixed64();

    public abstract int readSFixed32();

    public abstract int readEnum();

    /** Undoes the zig-zag encoding of a signed 32-bit value. */
    public static int decodeZigZag32(int n) {
        return (n >>> 1) ^ -(n & 1);
    }

    /** Undoes the zig-zag encoding of a signed 64-bit value. */
    public static long decodeZigZag64(long n) {
        return (n >>> 1) ^ -(n & 1);
    }
}
