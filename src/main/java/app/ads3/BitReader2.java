/*
 * Reads a byte array as a most-significant-bit-first bit stream between a start offset and a
 * limit, decoding fixed-width fields and Exp-Golomb codes. Every byte advance skips a 0x03 byte
 * that follows two zero bytes. Every read or skip ends with checkInvariants, which passes to
 * Preconditions.checkState whether the position still lies inside the limit.
 */
package app.ads3;

public final class BitReader2 {

    public byte[] data;

    public int bytePos;

    public int limit;

    public int bitPos;

    public BitReader2(byte[] data, int offset, int limit) {
        this.data = data;
        this.bytePos = offset;
        this.limit = limit;
        this.bitPos = 0;
        checkInvariants();
    }

    public final int readUnsignedExpGolomb() {
        int leadingZeros = 0;
        while (!readBit()) {
            leadingZeros++;
        }
        // Example: bits 00101 give two zeros, then the 1 consumed by the loop, then readBits(2) =
        // 1, plus 2^2 − 1 = 3, so 4. The zero guard avoids readBits(0), whose mask would be all
        // ones.
        int value = (leadingZeros > 0 ? readBits(leadingZeros) : 0) + ((1 << leadingZeros) - 1);
        return value;
    }

    public final int readBits(int numBits) {
        int bitOffset;
        int result = 0;
        // bitPos briefly counts bits past the current byte start. Each loop pass takes a whole
        // byte shifted left by the bits still owed, and the last byte gives its top bitOffset
        // bits. For example, bitPos 6 reading 4 takes the low 2 bits of one byte and the top 2 of
        // the next.
        this.bitPos += numBits;
        while (true) {
            bitOffset = this.bitPos;
            if (bitOffset <= 8) {
                break;
            }
            bitOffset -= 8;
            this.bitPos = bitOffset;

            int pos = this.bytePos;
            result |= (this.data[pos] & 255) << bitOffset;
            this.bytePos = pos + (isEmulationPrevention(pos + 1) ? 2 : 1);
        }
        int mask = -1 >>> (32 - numBits);
        int pos = this.bytePos;
        int value = mask & (((255 & this.data[pos]) >> (8 - bitOffset)) | result);
        if (bitOffset == 8) {
            this.bitPos = 0;
            this.bytePos = pos + (isEmulationPrevention(pos + 1) ? 2 : 1);
        }
        checkInvariants();
        return value;
    }

    public final void checkInvariants() {
        int pos = this.bytePos;
        boolean valid = false;
        if (pos >= 0 && (pos < this.limit || (pos == this.limit && this.bitPos == 0))) {
            valid = true;
        }
        Preconditions.checkState(valid);
    }

    public final void skipBit() {
        int newBitPos = this.bitPos + 1;
        this.bitPos = newBitPos;
        if (newBitPos == 8) {
            this.bitPos = 0;
            int pos = this.bytePos;
            this.bytePos = pos + (isEmulationPrevention(pos + 1) ? 2 : 1);
        }
        checkInvariants();
    }

    // True for the 0x03 byte of a 0x00 0x00 0x03 sequence.
    public final boolean isEmulationPrevention(int pos) {
        return pos >= 2 && pos < this.limit && this.data[pos] == 3 && this.data[pos - 2] == 0 && this.data[pos - 1] == 0;
    }

    public final int readSignedExpGolomb() {
        int readUnsignedExpGolomb = readUnsignedExpGolomb();
        // Maps codes 0, 1, 2, 3, 4 to 0, 1, −1, 2, −2: odd codes become positive, even codes
        // negative.
        return (readUnsignedExpGolomb % 2 == 0 ? -1 : 1) * ((readUnsignedExpGolomb + 1) / 2);
    }

    public final void skipBits(int numBits) {
        int oldBytePos = this.bytePos;
        int numBytes = numBits / 8;

        this.bytePos += numBytes;

        int newBitPos = (numBits - (numBytes * 8)) + this.bitPos;

        this.bitPos = newBitPos;

        if (newBitPos > 7) {

            this.bytePos++;

            this.bitPos -= 8;
        }
        // Rescans every byte stepped over and, for each emulation-prevention byte, pushes bytePos
        // one further so the skipped payload bits stay correct.
        int pos = oldBytePos + 1;

        while (pos <= this.bytePos) {

            if (isEmulationPrevention(pos)) {
                this.bytePos++;
                pos += 2;
            }
            pos++;
        }
        checkInvariants();
    }

    public final boolean readBit() {
        boolean set = (this.data[this.bytePos] & (128 >> this.bitPos)) != 0;
        skipBit();
        return set;
    }
}
