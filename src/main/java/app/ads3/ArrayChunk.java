package app.ads3;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

/**
 * A byte string held flat in one array, from getOffset() for size() bytes.
 */
public class ArrayChunk extends ByteString {
    public final byte[] array;

    public ArrayChunk(byte[] array) {
        if (array == null) {
            throw new NullPointerException();
        }
        this.array = array;
    }

    public int getOffset() {
        return 0;
    }

    @Override
    public int size() {
        return array.length;
    }

    @Override
    public byte byteAt(int index) {
        return array[index];
    }

    @Override
    public byte internalByteAt(int index) {
        return array[index];
    }

    public byte unsafeByteAt(int index) {
        return array[index];
    }

    @Override
    public void copyTo(int sourceOffset, int targetOffset, int count, byte[] target) {
        System.arraycopy(array, getOffset() + sourceOffset, target, targetOffset, count);
    }

    @Override
    public final ByteString substring(int begin, int end) {
        int length = checkRange(begin, end, size());
        if (length == 0) {
            return EMPTY;
        }
        return new ByteSlice(array, getOffset() + begin, length);
    }

    @Override
    public final int getTreeDepth() {
        return 0;
    }

    @Override
    public final boolean isBalanced() {
        return true;
    }

    @Override
    public final boolean isValidUtf8() {
        return partialIsValidUtf8(0, 0, size()) == 0;
    }

    @Override
    public final int partialIsValidUtf8(int state, int offset, int length) {
        int index = getOffset() + offset;
        return new Utf8Codec().validateUtf8(state, index, index + length, array);
    }

    @Override
    public final int partialHash(int hash, int offset, int length) {
        int index = getOffset() + offset;
        for (int i = index; i < index + length; i++) {
            hash = hash * 31 + array[i];
        }
        return hash;
    }

    @Override
    public final ByteBuffer asReadOnlyByteBuffer() {
        return ByteBuffer.wrap(array, getOffset(), size()).asReadOnlyBuffer();
    }

    @Override
    public final ReaderBase newOutput() {
        return new WireReader(array, getOffset(), size());
    }

    @Override
    public final String toString2(Charset charset) {
        return new String(array, getOffset(), size(), charset);
    }

    @Override
    public final void writeTo(ProtoOutputStream output) {
        int end = getOffset() + size();
        for (int i = getOffset(); i < end; i++) {
            output.writeRawByte(array[i]);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ByteString) || size() != ((ByteString) other).size()) {
            return false;
        }
        if (size() == 0) {
            return true;
        }
        int thisHash = hash;
        int otherHash = ((ByteString) other).hash;
        if (thisHash != 0 && otherHash != 0 && thisHash != otherHash) {
            return false;
        }
        ByteString that = (ByteString) other;
        for (int i = 0; i < size(); i++) {
            if (byteAt(i) != that.byteAt(i)) {
                return false;
            }
        }
        return true;
    }
}
