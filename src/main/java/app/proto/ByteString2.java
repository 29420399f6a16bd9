package app.proto;

import java.io.Serializable;
import java.nio.charset.Charset;

/**
 * An immutable sequence of bytes. The hash field caches hashCode; 0 means not yet computed.
 */
public abstract class ByteString2 implements Serializable {
    public static final ByteString EMPTY = new ByteString(new byte[0]);

    public int hash = 0;

    public abstract byte byteAt(int index);

    public abstract byte internalByteAt(int index);

    public abstract int size();

    /** Goes on from hash over the first length bytes. */
    public abstract int partialHash(int hash, int length);

    public abstract String toString(Charset charset);

    public abstract void writeTo(CodedOutput output);

    public abstract ByteString rechunk();

    public abstract boolean isValidUtf8();

    @Override
    public abstract boolean equals(Object other);

    public int length() {
        return size();
    }

    public void validate() {
    }

    @Override
    public final int hashCode() {
        int h = hash;
        if (h == 0) {
            int size = size();
            h = partialHash(size, size);
            if (h == 0) {
                h = 1;
            }
            hash = h;
        }
        return h;
    }

    /** The length end - begin, if 0 <= begin <= end <= size. */
    public static int checkRange(int begin, int end, int size) {
        int length = end - begin;
        if ((begin | end | length | (size - end)) >= 0) {
            return length;
        }
        if (begin < 0) {
            throw new IndexOutOfBoundsException("Beginning index: " + begin + " < 0");
        } else if (end < begin) {
            throw new IndexOutOfBoundsException("Beginning index larger than ending index: " + begin + ", " + end);
        }
        throw new IndexOutOfBoundsException("End index: " + end + " >= " + size);
    }
}
