/*
 * Reads big-endian variable-length integers of 1 to 8 bytes, whose length is the position of the
 * highest set bit in the first byte.
 */
package app.ads3;

public final class VarintReader {
    public final byte[] buffer = new byte[8];
    public int varintLength;
    public int state;
    public static final long[] LENGTH_MASKS = {128, 64, 32, 16, 8, 4, 2, 1};

    /**
     * Returns -1 if no first byte arrives and -2 if the length exceeds i (state resets); otherwise
     * it returns the value. z goes to the first read, and z2 decides whether the length bit is
     * stripped.
     */
    public final long readVarint(BufferedDataReader bufferedDataReader, boolean z, boolean z2, int i) {
        int i3 = 0;
        if (this.state == 0) {
            if (!bufferedDataReader.tryWriteBytes(this.buffer, 0, 1, z)) {
                return -1L;
            }
            byte[] bArr = this.buffer;
            int i4 = bArr[0] & 255;
            int i5 = -1;
            int length = LENGTH_MASKS.length;
            while (true) {
                if (i3 >= length) {
                    break;
                }
                // 0x40 yields length 2 and 0x01 yields length 8; a zero byte has no set bit, so it
                // throws.
                if ((LENGTH_MASKS[i3] & i4) != 0) {
                    i5 = i3 + 1;
                    break;
                }
                i3++;
            }
            this.varintLength = i5;
            if (i5 == -1) {
                throw new IllegalStateException("No valid varint length mask found");
            }
            this.state = 1;
        }
        if (this.varintLength > i) {
            this.state = 0;
            return -2L;
        }
        if (this.varintLength != 1) {
            bufferedDataReader.tryWriteBytes(this.buffer, 1, this.varintLength - 1, false);
        }
        this.state = 0;
        return decodeVarint(this.varintLength, z2, this.buffer);
    }

    public static long decodeVarint(int i, boolean z, byte[] bArr) {
        long j2 = bArr[0] & 255;
        if (z) {
            // Length 2, bytes 0x40 0x05: stripping gives 5, and without z2 the result is 0x4005 =
            // 16389.
            j2 &= ~LENGTH_MASKS[i - 1];
        }
        for (int i2 = 1; i2 < i; i2++) {
            j2 = (j2 << 8) | (bArr[i2] & 255);
        }
        return j2;
    }
}
