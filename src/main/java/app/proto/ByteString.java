/*
 * Immutable byte sequence backed directly by the array it was given, with no offset: size is the
 * array length, and every accessor, hash, decode and write walks the array from index 0. Equality
 * against another instance of this class checks length, then cached hashes, then the bytes one by
 * one.
 */
package app.proto;

import java.nio.charset.Charset;

public class ByteString extends LeafByteString {
    public final byte[] bytes;

    public ByteString(byte[] bytes) {
        // Dereferences the argument so a null array fails here with a NullPointerException instead
        // of later.
        bytes.getClass();
        this.bytes = bytes;
    }

    @Override
    public byte byteAt(int index) {
        return this.bytes[index];
    }

    @Override
    public byte internalByteAt(int index) {
        return this.bytes[index];
    }

    @Override
    public int size() {
        return this.bytes.length;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ByteString2)) {
            return false;
        }
        if (size() != ((ByteString2) obj).size()) {
            return false;
        }
        // Two empty sequences are equal whatever their concrete type.
        if (size() == 0) {
            return true;
        }
        if (obj instanceof ByteString) {
            ByteString other = (ByteString) obj;
            int i = this.hash;
            int i2 = other.hash;
            // A zero hash counts as not yet computed, so only two known, different hashes end the
            // check early: hashes 7 and 9 return false without scanning any bytes.
            if (i == 0 || i2 == 0 || i == i2) {
                int size = size();
                if (size > other.size()) {
                    StringBuilder sb = new StringBuilder();
                    sb.append(size);
                    throw new IllegalArgumentException("Length too large: " + size + sb.toString());
                } else if (size > other.size()) {
                    throw new IllegalArgumentException(text.Formats.join("Ran off end of other: 0, ", size, ", ", other.size()));
                } else {
                    byte[] thisBytes = this.bytes;
                    byte[] otherBytes = other.bytes;
                    // touch is an empty hook in this class.
                    other.touch();
                    int i3 = 0;
                    int i4 = 0;
                    while (i3 < size) {
                        if (thisBytes[i3] != otherBytes[i4]) {
                            return false;
                        }
                        i3++;
                        i4++;
                    }
                    return true;
                }
            } else {
                return false;
            }
        } else {
            // Other ByteString2 kinds decide equality themselves.
            return obj.equals(this);
        }
    }

    @Override
    public final int partialHash(int i, int i2) {
        byte[] data = this.bytes;
        Charset charset = ProtoUtil.UTF_8;
        for (int i3 = 0; i3 < i2; i3++) {
            // Folds the first i2 bytes into the seed i: seed 1 with bytes {2, 3} gives 1*31+2 =
            // 33, then 33*31+3 = 1026.
            i = (i * 31) + data[i3];
        }
        return i;
    }

    @Override
    public final String toString(Charset charset) {
        return new String(this.bytes, 0, size(), charset);
    }

    @Override
    public final void writeTo(CodedOutput output) {
        byte[] data = this.bytes;
        // The output passed in must be an ArrayCodedOutput, or the cast below fails.
        int size = size();
        ((ArrayCodedOutput) output).writeRaw(data, size);
    }

    @Override
    public final ByteString rechunk() {
        int i = ByteString2.checkRange(0, 47, size());
        // A zero result from checkRange gives the shared EMPTY instance; otherwise a
        // BoundedByteString is built from the same array and that length.
        if (i == 0) {
            return ByteString2.EMPTY;
        }
        return new BoundedByteString(this.bytes, i);
    }

    @Override
    public final boolean isValidUtf8() {
        byte[] data = this.bytes;
        return Utf8Validator.isValid(data, 0, size());
    }

    public void touch() {
    }
}
