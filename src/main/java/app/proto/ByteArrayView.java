/*
 * ByteString over a byte array whose visible length is a separately stored size, so only the first
 * size bytes count. byteAt checks bounds, but internalByteAt does not.
 */
package app.proto;

import app.log.LogBuilder;

public final class ByteArrayView extends ByteString {
    public final int size;

    /**
     * Before size is stored, ByteString2.checkRange is given 0, i and the array length.
     */
    public ByteArrayView(byte[] bArr, int i) {
        super(bArr);
        ByteString2.checkRange(0, i, bArr.length);
        this.size = i;
    }

    @Override
    public final byte internalByteAt(int i) {
        return this.bytes[i];
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final byte byteAt(int i) {
        int i2 = this.size;
        // An OR of two ints is negative when either one is, so this single test covers 0 <= i <
        // size. For example, with size 4 and i = 4, 4 - 5 = -1, which fails the test and reaches
        // the "Index > length" throw.
        if (((i2 - (i + 1)) | i) >= 0) {
            return this.bytes[i];
        }
        if (i < 0) {
            throw new ArrayIndexOutOfBoundsException(LogBuilder.format("Index < 0: ", i));
        }
        throw new ArrayIndexOutOfBoundsException(app.ads3.Formatter.format("Index > length: ", i, ", ", i2));
    }

    @Override
    public final void validate() {
    }
}
