package app.proto;

/**
 * The first bytes of an array, up to a given length.
 */
public final class BoundedByteString extends ByteString {
    public final int length;

    public BoundedByteString(byte[] bytes, int length) {
        super(bytes);
        ByteString2.checkRange(0, length, bytes.length);
        this.length = length;
    }

    @Override
    public byte byteAt(int index) {
        ByteString2.checkRange(index, index + 1, length);
        return this.bytes[index];
    }

    @Override
    public int size() {
        return length;
    }
}
