/*
 * Byte string view over part of a shared array, running from offset for length bytes; the range is
 * checked against the array once, at construction.
 */
package app.ads3;

public final class ByteSlice extends ArrayChunk {
    public final int offset;
    public final int length;

    public ByteSlice(byte[] bArr, int i, int i2) {
        super(bArr);
        ByteString.checkRange(i, i + i2, bArr.length);
        this.offset = i;
        this.length = i2;
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final void copyTo(int i, int i2, int i3, byte[] bArr) {
        System.arraycopy(this.array, this.offset + i, bArr, i2, i3);
    }

    @Override
    public final int getOffset() {
        return this.offset;
    }

    @Override
    public final byte byteAt(int i) {
        // The index is checked against length, not the array, so byteAt(2) with offset 4 reads
        // array[6]; unsafeByteAt skips this check.
        ByteString.checkIndex(i, this.length);
        return this.array[this.offset + i];
    }

    @Override
    public final byte unsafeByteAt(int i) {
        return this.array[this.offset + i];
    }
}
