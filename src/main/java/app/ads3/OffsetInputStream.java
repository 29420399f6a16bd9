/*
 * Wraps a BufferedDataReader so that position, limit and space left are reported relative to a
 * fixed start offset, while reads and writes go straight to the wrapped reader. Several
 * StreamWriter calls map onto reader operations: writeVarint buffers ahead, writeInt32 skips
 * bytes, and writeBytes and writeRaw copy bytes with the final flag passed as false.
 */
package app.ads3;

public final class OffsetInputStream implements StreamWriter {
    public final StreamWriter delegate;
    public final long offset;

    public OffsetInputStream(BufferedDataReader bufferedDataReader, long j) {
        this.delegate = bufferedDataReader;
        // The offset may not exceed the reader's current position, so the relative position is not
        // negative when the wrapper is built.
        Preconditions.checkArgument(bufferedDataReader.position >= j);
        this.offset = j;
    }

    @Override
    public final long getPosition() {
        return this.delegate.getPosition() - this.offset;
    }

    @Override
    public final long getLimit() {
        // The size getters all subtract the same offset; for example, a limit of 500 with offset
        // 100 reports 400.
        return this.delegate.getLimit() - this.offset;
    }

    @Override
    public final void writeVarint(int i) {
        ((BufferedDataReader) this.delegate).ensureBuffered(i, false);
    }

    @Override
    public final boolean tryWriteBytes(byte[] bArr, int i, int i2, boolean z) {
        return this.delegate.tryWriteBytes(bArr, i, i2, z);
    }

    @Override
    public final void writeBytes(byte[] bArr, int i, int i2) {
        ((BufferedDataReader) this.delegate).tryWriteBytesOrFail(bArr, i, i2, false);
    }

    @Override
    public final boolean tryWriteBytesOrFail(byte[] bArr, int i, int i2, boolean z) {
        return this.delegate.tryWriteBytesOrFail(bArr, i, i2, z);
    }

    @Override
    public final void writeInt32(int i) {
        ((BufferedDataReader) this.delegate).skipBytes(i);
    }

    @Override
    public final long getSpaceLeft() {
        return this.delegate.getSpaceLeft() - this.offset;
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) {
        return this.delegate.read(bArr, i, i2);
    }

    @Override
    public final void writeRaw(byte[] bArr, int i, int i2) {
        ((BufferedDataReader) this.delegate).tryWriteBytes(bArr, i, i2, false);
    }

    @Override
    public final void flush() {
        this.delegate.flush();
    }
}
