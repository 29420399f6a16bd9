/*
 * Reads bit fields from a byte array, least significant bit first. The reader tracks a byte index
 * and a bit index within that byte, and both read methods move forward through skipBits.
 */
package app.ads3;

public final class BitReader5 {
    public final int limit;
    public final byte[] buffer;
    public int bitPos;
    public int bytePos;

    public BitReader5(byte[] data) {
        this.buffer = data;
        this.limit = data.length;
    }

    /**
     * Takes what is left of the current byte, then ORs in whole following bytes above it. Example:
     * bitPos 6, count 5 takes the top two bits of byte 0 and ORs byte 1 in at bit 2. The result is
     * masked to five bits, leaving bytePos 1 and bitPos 3.
     */
    public final int readBits(int count) {
        int start = this.bytePos;
        int min = Math.min(count, 8 - this.bitPos);
        int next = start + 1;
        int value = ((this.buffer[start] & 255) >> this.bitPos) & (255 >> (8 - min));
        while (min < count) {
            value |= (this.buffer[next] & 255) << min;
            min += 8;
            next++;
        }
        skipBits(count);
        return (-1 >>> (32 - count)) & value;
    }

    public final boolean readBit() {
        boolean bit = ((this.buffer[this.bytePos] & 255) & (1 << this.bitPos)) != 0;
        skipBits(1);
        return bit;
    }

    public final void skipBits(int count) {
        int bytes = count / 8;
        this.bytePos += bytes;
        this.bitPos += count - (bytes * 8);
        int bits = this.bitPos;
        // Keeps bitPos in 0 to 7 by carrying a full byte; a position ending exactly at limit
        // passes the check only with bitPos 0.
        if (bits > 7) {
            int current = this.bytePos;
            this.bytePos = current + 1;
            this.bitPos = bits - 8;
        }
        int position = this.bytePos;
        Preconditions.checkState(position >= 0 && (position < this.limit || (position == this.limit && this.bitPos == 0)));
    }
}
