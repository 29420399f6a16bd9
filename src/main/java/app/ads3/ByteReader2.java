/*
 * Walks a byte array with a cursor, decoding 1-, 2-, 3-, 4- and 8-byte big-endian integers,
 * synchsafe and UTF-8-style variable-length numbers, and strings. Each read advances position by
 * the bytes it consumed. setData and reset install an array and a limit and put position back at
 * zero, while setPosition and its aliases move the cursor only within 0..limit. The read methods
 * bound themselves only by the array length, never by limit, so a read past limit but inside the
 * array still succeeds.
 */
package app.ads3;

import java.nio.charset.Charset;
import java.util.Arrays;

import app.log.LogBuilder;

/**
 * Reads big-endian values from a byte array between position and limit. bytes is data and
 * size is limit, under the names some readers use.
 */
public final class ByteReader2 {
    /**
     * data and bytes always refer to the same array, because setData and ensureCapacity assign
     * both together.
     */
    public byte[] data;
    public byte[] bytes;
    /**
     * limit and size always hold the same value, since setLimit writes both.
     */
    public int limit;
    public int size;
    public int position;

    /**
     * Gives an empty reader with a zero-length array, so limit and position are both 0.
     */
    public ByteReader2() {
        this(0, new byte[0]);
    }

    public ByteReader2(byte[] payload) {
        this(payload.length, payload);
    }

    /**
     * The new array is zero-filled and fully readable, because limit equals its length.
     */
    public ByteReader2(int length) {
        this(length, new byte[length]);
    }

    public ByteReader2(int limit, byte[] payload) {
        setData(limit, payload);
    }

    /**
     * Reuses the current array when it holds at least newLimit bytes and otherwise allocates a
     * zeroed one without copying the old content. For example, with a 16-byte array, reset(10)
     * keeps it with limit 10, and reset(32) replaces it. Either way position returns to 0.
     */
    public final void reset(int newLimit) {
        byte[] current = this.data;
        int capacity = current == null ? 0 : current.length;
        if (capacity < newLimit) {
            current = new byte[newLimit];
        }
        setData(newLimit, current);
    }

    /** Reads from payload, up to limit, from its start. */
    public final void setData(int limit, byte[] payload) {
        this.data = payload;
        this.bytes = payload;
        this.position = 0;
        setLimit(limit);
    }

    public final void setLimit(int limit) {
        // limit must lie in 0..data.length; a null payload fails here on data.length.
        Preconditions.checkArgument(limit >= 0 && limit <= data.length);
        this.limit = limit;
        this.size = limit;
    }

    /** Grows the array to at least capacity bytes, keeping its content. */
    public final void ensureCapacity(int capacity) {
        // Never shrinks the array, and never moves limit or position; Arrays.copyOf pads the new
        // tail with zeros.
        if (capacity > data.length) {
            data = Arrays.copyOf(data, capacity);
            bytes = data;
        }
    }

    public final int readUnsignedByte() {
        // Masking with 255 turns the signed byte into 0..255, so 0xFF gives 255, not -1.
        return data[position++] & 255;
    }

    /**
     * Returns the four bytes as an unsigned 32-bit value in a long, so FF FF FF FF gives
     * 4294967295. Masking with 0xFFL stops sign extension. byte1 is the most significant byte even
     * though the terms are ORed out of order.
     */
    public final long readUnsignedInt() {
        byte[] buf = data;
        int i = position;
        int i2 = i + 1;
        byte byte1 = buf[i];
        int i3 = i2 + 1;
        byte byte2 = buf[i2];
        int i4 = i3 + 1;
        byte byte3 = buf[i3];
        position = i4 + 1;
        return ((byte2 & 0xFFL) << 16) | ((byte1 & 0xFFL) << 24) | ((byte3 & 0xFFL) << 8)
            | (buf[i4] & 0xFFL);
    }

    /**
     * Example: bytes 12 34 give 0x1234 = 4660.
     */
    public final int readUnsignedShort() {
        byte[] data = this.data;
        int position = this.position;
        int index = position + 1;
        byte b = data[position];
        this.position = index + 1;
        return ((b & 255) << 8) | (data[index] & 255);
    }

    /**
     * Returns a signed result, so FF FF FF FE gives -2.
     */
    public final int readIntValue() {
        byte[] data = this.data;
        int start = this.position;
        int index = start + 1;
        byte b = data[start];
        int index2 = index + 1;
        byte b2 = data[index];
        int index3 = index2 + 1;
        byte b3 = data[index2];
        this.position = index3 + 1;
        return ((b & 255) << 24) | ((b2 & 255) << 16) | ((b3 & 255) << 8) | (data[index3] & 255);
    }

    /**
     * Any first byte of 0x80 or more makes the int negative and throws.
     */
    public final int readPositiveInt() {
        int value = readIntValue();
        if (value < 0) {
            throw new IllegalStateException(
                LogBuilder.format("Top bit not zero: ", value));
        }
        return value;
    }

    /**
     * b0 is the most significant byte and buf[p7] the least. The b1 term ORed last still lands at
     * bits 48..55, so the order of the ORs doesn't change the value.
     */
    public final long readLongValue() {
        byte[] buf = data;
        int p0 = position;
        int p1 = p0 + 1;
        byte b0 = buf[p0];
        int p2 = p1 + 1;
        byte b1 = buf[p1];
        int p3 = p2 + 1;
        byte b2 = buf[p2];
        int p4 = p3 + 1;
        byte b3 = buf[p3];
        int p5 = p4 + 1;
        byte b4 = buf[p4];
        int p6 = p5 + 1;
        byte b5 = buf[p5];
        int p7 = p6 + 1;
        byte b6 = buf[p6];
        position = p7 + 1;
        return ((b0 & 0xFFL) << 56)
            | ((b2 & 0xFFL) << 40)
            | ((b3 & 0xFFL) << 32)
            | ((b4 & 0xFFL) << 24)
            | ((b5 & 0xFFL) << 16)
            | ((b6 & 0xFFL) << 8)
            | (buf[p7] & 0xFFL)
            | ((b1 & 0xFFL) << 48);
    }

    /**
     * Rejects any value whose first byte is 0x80 or more.
     */
    public final long readPositiveLong() {
        long value = readLongValue();
        if (value < 0) {
            throw new IllegalStateException(LogBuilder.format("Top bit not zero: ", value));
        }
        return value;
    }

    /**
     * Decodes with the platform default charset. If the span ends within limit and its last byte
     * is zero, that one byte is dropped from the text but still consumed. For example, length 5
     * over "abcd\0" returns "abcd" and moves position by 5. Length 0 returns "" without touching
     * the array or position.
     */
    public final String readString(int length) {
        if (length == 0) {
            return "";
        }
        int n = position;
        int n2 = n + length;
        // When the span runs past limit, the trailing byte is not inspected and all length bytes
        // are decoded.
        int n3 = (n2 > limit || this.data[n2 - 1] != 0) ? length : length - 1;
        String s = new String(data, position, n3);
        this.position = n2;
        return s;
    }

    /** The next length bytes as a string in the given charset. */
    public final String readString(int length, Charset charset) {
        // position moves by length bytes whatever number of characters they decode to.
        String s = new String(data, position, length, charset);
        this.position += length;
        return s;
    }

    /**
     * System.arraycopy throws before position changes if either range is out of bounds, so a
     * failed copy leaves the cursor where it was.
     */
    public final void readBytes(byte[] buffer, int offset, int length) {
        System.arraycopy(data, position, buffer, offset, length);
        position += length;
    }

    /**
     * position may equal limit, meaning nothing is left to read.
     */
    public final void setPosition(int position) {
        Preconditions.utils.checkArgument(position >= 0 && position <= limit);
        this.position = position;
    }

    /**
     * A negative count moves backwards as long as the result stays at or above 0.
     */
    public final void skipBytes(int bytes) {
        setPosition(position + bytes);
    }

    public final void skip(int count) {
        skipBytes(count);
    }

    public final void skipInt() {
        skipBytes(4);
    }

    public final void seek(int position) {
        setPosition(position);
    }

    public final void rewind(int position) {
        setPosition(position);
    }

    public final int readInt() {
        return readIntValue();
    }

    public final long readLong() {
        return readLongValue();
    }

    /** An unsigned 64-bit value that must fit in a long. */
    public final long readAltLong() {
        return readPositiveLong();
    }

    /** Reads the next unsigned 32-bit value as an int; the chunk readers check it this way. */
    public final int position() {
        return readPositiveInt();
    }

    public final int readUnsignedInt24() {
        // Reads the bytes before moving position. For example, 01 02 03 gives 66051.
        int value = ((data[position] & 255) << 16) | ((data[position + 1] & 255) << 8) | (data[position + 2] & 255);
        position += 3;
        return value;
    }

    /** Four bytes of seven bits each, as ID3 sizes are stored. */
    public final int readSynchsafeInt() {
        // Example: 00 00 02 01 gives (2 << 7) | 1 = 257.
        int b1 = readUnsignedByte();
        int b2 = readUnsignedByte();
        int b3 = readUnsignedByte();
        int b4 = readUnsignedByte();
        return (b1 << 21) | (b2 << 14) | (b3 << 7) | b4;
    }

    /**
     * A number in UTF-8 style coding, as FLAC frame headers store it: the first byte's leading
     * ones give the count of continuation bytes, each of which starts with 10.
     */
    public final long parseLong() {
        // Trace for C3 A9: the first byte's first zero bit is bit 5, so its low 5 bits (3) are
        // kept and length is 2. Then A9 adds its low 6 bits (41), giving (3 << 6) | 41 = 233. An
        // ASCII byte (bit 7 clear) is returned as is with length 1.
        int length = 0;
        // The byte is sign-extended, but the mask at the matching bit clears the high bits for
        // multi-byte forms, and single-byte values are already 0..127.
        long value = data[position];
        for (int j = 7; j >= 0; j--) {
            // A first byte of the form 10xxxxxx stops at j == 6, and 0xFF finds no zero at all.
            // Both leave length at 0 and throw.
            if ((value & (1 << j)) == 0) {
                if (j < 6) {
                    value &= (1 << j) - 1;
                    length = 7 - j;
                } else if (j == 7) {
                    length = 1;
                }
                break;
            }
        }
        if (length == 0) {
            throw new NumberFormatException("Invalid UTF-8 sequence first byte: " + value);
        }
        for (int i = 1; i < length; i++) {
            int next = data[position + i];
            if ((next & 0xC0) != 0x80) {
                throw new NumberFormatException("Invalid UTF-8 sequence continuation byte: " + value);
            }
            value = (value << 6) | (next & 0x3F);
        }
        // position moves only after every continuation byte passes, so a thrown exception leaves
        // the cursor unchanged.
        position += length;
        return value;
    }
}
