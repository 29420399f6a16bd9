package app.ads3;

/**
 * A track output that reads and discards every sample it is given.
 */
public final class NoOpEncoder implements Encoder {
    private final byte[] scratch = new byte[4096];

    @Override
    public final void flush(Format newFormat) {
    }

    @Override
    public final void readField(ByteReader2 buffer, int length) {
        buffer.skipBytes(length);
    }

    @Override
    public final void write(long timeUs, int flags, int size, int offset, BigInt2 encryptionData) {
    }

    @Override
    public final void writeField(int length, ByteReader2 buffer) {
        buffer.skipBytes(length);
    }

    @Override
    public final int measureSize(ByteReader sample, int length, boolean allowEndOfInput) {
        return measure(sample, length, allowEndOfInput);
    }

    /**
     * Skips up to length bytes of the input and returns how many were read; -1 at the end of the
     * input when that is allowed.
     */
    @Override
    public final int measure(ByteReader sample, int length, boolean allowEndOfInput) {
        int read;
        try {
            read = sample.read(scratch, 0, Math.min(scratch.length, length));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        if (read == -1 && !allowEndOfInput) {
            throw new IllegalStateException("Unexpected end of input");
        }
        return read;
    }
}
