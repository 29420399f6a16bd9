package app.ads3;

/**
 * Byte source with a read position and a separate peek position, each exposed through its own
 * getter.
 */
public interface StreamWriter extends ByteReader {
    void skip(int length);

    boolean tryRead(byte[] buffer, int offset, int length, boolean allowEndOfInput);

    boolean tryPeek(byte[] buffer, int offset, int length, boolean allowEndOfInput);

    @Override
    int read(byte[] buffer, int offset, int length);

    long getLength();

    void readFully(byte[] buffer, int offset, int length);

    long getPosition();

    long getPeekPosition();

    void advancePeek(int length);

    void resetPeek();

    void peekFully(byte[] buffer, int offset, int length);
}
