/*
 * Reads bit fields most-significant bit first from a byte array, between a start index and a
 * limit, and steps over emulation-prevention bytes as it goes. The cursor is the pair position
 * (byte index) and bitOffset (bits already used in that byte, 0 to 7). readBits and skipBits move
 * it and then re-check it with checkInvariants. readBit, readUnsignedExpGolomb and
 * readSignedExpGolomb are built on readBits, so every read moves the same shared cursor in call
 * order.
 */
package app.ads3;

public final class BitReader4 {
    public int position;
    public int bitOffset;
    public final int limit;
    public final byte[] data;

    public BitReader4(byte[] bArr, int i, int i2) {
        this.data = bArr;
        this.position = i;
        this.limit = i2;
        this.bitOffset = 0;
        checkInvariants();
    }

    /**
     * The cursor is valid while it points inside [0, limit) with bitOffset 0..7, or sits exactly
     * at limit with bitOffset 0, meaning everything was consumed; anything else is reported
     * through checkState.
     */
    public final void checkInvariants() {
        boolean z = false;
        if (this.position >= 0 && this.bitOffset >= 0 && this.bitOffset < 8 && (this.position < this.limit || (this.position == this.limit && this.bitOffset == 0))) {
            z = true;
        }
        Preconditions.MediaUtils.checkState(z);
    }

    /**
     * Whole bytes are taken first and placed at the top of the result, then any remaining 1 to 7
     * bits fill the low end; for readBits(12) one byte lands in bits 11..4 and four bits follow.
     */
    public final int readBits(int numBits) {
        int wholeBytes = numBits >> 3;
        int result = 0;
        for (int count = 0; count < wholeBytes; count++) {
            int nextPosition;
            // The next byte index is looked up past an escape byte, so an escape byte never
            // contributes bits.
            if (isEscapeByte(this.position + 1)) {
                nextPosition = this.position + 2;
            } else {
                nextPosition = this.position + 1;
            }
            int value;
            // With a non-zero bitOffset, a byte is stitched from the low 8-bitOffset bits of the
            // current byte and the top bitOffset bits of the next byte.
            if (this.bitOffset != 0) {
                int high = (this.data[this.position] & 0xff) << this.bitOffset;
                value = (this.data[nextPosition] & 0xff) >>> 8 - this.bitOffset | high;
            } else {
                // The sign extension from the byte is harmless because the value is masked with
                // 0xff when it is merged.
                value = this.data[this.position];
            }
            numBits -= 8;
            result |= (0xff & value) << numBits;
            this.position = nextPosition;
        }
        if (numBits > 0) {
            // Example: bitOffset 6 and 3 bits left give endOffset 9, so the read spans two bytes:
            // the last two bits of this byte and the first bit of the next, masked with 0x07;
            // bitOffset then becomes 1.
            int endOffset = this.bitOffset + numBits;
            byte mask = (byte) (255 >> 8 - numBits);
            int nextPosition;
            if (isEscapeByte(this.position + 1)) {
                nextPosition = this.position + 2;
            } else {
                nextPosition = this.position + 1;
            }
            if (endOffset > 8) {
                int high = (this.data[this.position] & 0xff) << endOffset - 8;
                result = mask & ((0xff & this.data[nextPosition]) >> 16 - endOffset | high) | result;
                this.position = nextPosition;
            } else {
                result = mask & (0xff & this.data[this.position]) >> 8 - endOffset | result;
                // endOffset 8 means this byte was used up exactly, so the cursor moves on and
                // bitOffset wraps to 0.
                if (endOffset == 8) {
                    this.position = nextPosition;
                }
            }
            this.bitOffset = endOffset % 8;
        }
        checkInvariants();
        return result;
    }

    // Emulation prevention byte: 0x03 preceded by two zero bytes.
    public final boolean isEscapeByte(int i) {
        if (i >= 2 && i < this.limit && this.data[i] == (byte) 3 && this.data[i - 2] == (byte) 0 && this.data[i - 1] == (byte) 0) {
            return true;
        }
        return false;
    }

    public final void skipBits(int i) {
        int i2 = this.position;
        this.position += i >> 3;
        this.bitOffset += i & 7;
        if (this.bitOffset > 7) {
            this.position++;
            this.bitOffset -= 8;
        }
        // Every escape byte inside the skipped range moves the end one byte further.
        int i3 = i2;
        while (++i3 <= this.position) {
            if (isEscapeByte(i3)) {
                this.position++;
                // Jumping ahead skips i3+1 and i3+2, which cannot be escape bytes because each
                // would need the 0x03 at i3 to be zero.
                i3 += 2;
            }
        }
        checkInvariants();
    }

    /**
     * Maps the unsigned code k to alternating signs: 0→0, 1→1, 2→-1, 3→2, 4→-2.
     */
    public final int readSignedExpGolomb() {
        int readUnsignedExpGolomb = readUnsignedExpGolomb();
        return ((readUnsignedExpGolomb % 2 == 0 ? -1 : 1) * ((readUnsignedExpGolomb + 1) / 2));
    }

    public final boolean readBit() {
        return readBits(1) == 1;
    }

    /**
     * Counts zero bits up to the first one bit, then reads that many bits and adds 2^n-1; the bits
     * 00111 give n=2, value 3+3=6.
     */
    public final int readUnsignedExpGolomb() {
        int i2 = 0;
        while (!readBit()) {
            i2++;
        }
        return ((1 << i2) - 1) + (i2 > 0 ? readBits(i2) : 0);
    }
}
