package app.ads3;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

/**
 * A byte string made of two others, left then right, without copying them. A rope of depth d
 * is balanced when it holds at least minLength(d) bytes; MIN_LENGTHS grows like the Fibonacci
 * numbers, so a balanced rope's depth stays logarithmic in its size.
 */
public final class RopeSequence extends ByteString {
    public static final int[] MIN_LENGTHS;

    static {
        List<Integer> lengths = new ArrayList<>();
        long previous = 1;
        long current = 1;
        while (current <= Integer.MAX_VALUE) {
            lengths.add((int) current);
            long next = previous + current;
            previous = current;
            current = next;
        }
        lengths.add(0, 1);
        lengths.add(Integer.MAX_VALUE);
        MIN_LENGTHS = new int[lengths.size()];
        for (int i = 0; i < MIN_LENGTHS.length; i++) {
            MIN_LENGTHS[i] = lengths.get(i);
        }
    }

    public final ByteString left;
    public final ByteString right;
    public final int leftLength;
    public final int totalLength;
    public final int depth;

    public RopeSequence(ByteString left, ByteString right) {
        this.left = left;
        this.right = right;
        this.leftLength = left.size();
        this.totalLength = leftLength + right.size();
        this.depth = Math.max(left.getTreeDepth(), right.getTreeDepth()) + 1;
    }

    /** The fewest bytes that a balanced rope of the given depth holds. */
    public static int minLength(int depth) {
        return depth >= MIN_LENGTHS.length ? Integer.MAX_VALUE : MIN_LENGTHS[depth];
    }

    @Override
    public int size() {
        return totalLength;
    }

    @Override
    public byte byteAt(int index) {
        checkIndex(index, totalLength);
        return internalByteAt(index);
    }

    @Override
    public byte internalByteAt(int index) {
        return index < leftLength ? left.internalByteAt(index) : right.internalByteAt(index - leftLength);
    }

    @Override
    public void copyTo(int sourceOffset, int targetOffset, int count, byte[] target) {
        if (sourceOffset + count <= leftLength) {
            left.copyTo(sourceOffset, targetOffset, count, target);
        } else if (sourceOffset >= leftLength) {
            right.copyTo(sourceOffset - leftLength, targetOffset, count, target);
        } else {
            int fromLeft = leftLength - sourceOffset;
            left.copyTo(sourceOffset, targetOffset, fromLeft, target);
            right.copyTo(0, targetOffset + fromLeft, count - fromLeft, target);
        }
    }

    @Override
    public ByteString substring(int begin, int end) {
        int length = checkRange(begin, end, totalLength);
        if (length == 0) {
            return EMPTY;
        }
        if (length == totalLength) {
            return this;
        }
        if (end <= leftLength) {
            return left.substring(begin, end);
        }
        if (begin >= leftLength) {
            return right.substring(begin - leftLength, end - leftLength);
        }
        return new RopeSequence(left.substring(begin, leftLength), right.substring(0, end - leftLength));
    }

    @Override
    public int getTreeDepth() {
        return depth;
    }

    @Override
    public boolean isBalanced() {
        return totalLength >= minLength(depth);
    }

    @Override
    public boolean isValidUtf8() {
        return partialIsValidUtf8(0, 0, totalLength) == 0;
    }

    @Override
    public int partialIsValidUtf8(int state, int offset, int length) {
        byte[] bytes = new byte[length];
        copyTo(offset, 0, length, bytes);
        return new Utf8Codec().validateUtf8(state, 0, length, bytes);
    }

    @Override
    public int partialHash(int hash, int offset, int length) {
        if (offset + length <= leftLength) {
            return left.partialHash(hash, offset, length);
        }
        if (offset >= leftLength) {
            return right.partialHash(hash, offset - leftLength, length);
        }
        int fromLeft = leftLength - offset;
        int leftHash = left.partialHash(hash, offset, fromLeft);
        return right.partialHash(leftHash, 0, length - fromLeft);
    }

    @Override
    public ByteBuffer asReadOnlyByteBuffer() {
        return ByteBuffer.wrap(toByteArray()).asReadOnlyBuffer();
    }

    @Override
    public ReaderBase newOutput() {
        return new WireReader(toByteArray(), 0, totalLength);
    }

    @Override
    public String toString2(Charset charset) {
        return new String(toByteArray(), charset);
    }

    @Override
    public void writeTo(ProtoOutputStream output) {
        left.writeTo(output);
        right.writeTo(output);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ByteString) || totalLength != ((ByteString) other).size()) {
            return false;
        }
        ByteString that = (ByteString) other;
        if (hash != 0 && that.hash != 0 && hash != that.hash) {
            return false;
        }
        for (int i = 0; i < totalLength; i++) {
            if (internalByteAt(i) != that.internalByteAt(i)) {
                return false;
            }
        }
        return true;
    }
}
