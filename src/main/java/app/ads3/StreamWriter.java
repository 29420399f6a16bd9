package app.ads3;

/**
 * Byte source with a read position and a separate peek position, each exposed through its own
 * getter.
 */
public interface StreamWriter extends ByteReader {
    /** Skips length bytes. */
    void writeInt32(int length);

    /** Reads length bytes; false only at the end of input before any byte, when allowed. */
    boolean tryWriteBytes(byte[] buffer, int offset, int length, boolean allowEndOfInput);

    /** Peeks length bytes; false only at the end of input before any byte, when allowed. */
    boolean tryWriteBytesOrFail(byte[] buffer, int offset, int length, boolean allowEndOfInput);

    @Override
    int read(byte[] buffer, int offset, int length);

    /** The length of the input. */
    long getPosition();

    /** Reads length bytes. */
    void writeRaw(byte[] buffer, int offset, int length);

    /** The read position. */
    long getSpaceLeft();

    /** The peek position. */
    long getLimit();

    /** Advances the peek position by length bytes. */
    void writeVarint(int length);

    /** Puts the peek position back at the read position. */
    void flush();

    /** Peeks length bytes. */
    void writeBytes(byte[] buffer, int offset, int length);
}
