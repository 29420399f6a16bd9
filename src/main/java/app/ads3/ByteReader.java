/*
 * Reads into a slice of a byte array; failures surface as the declared checked exceptions.
 */
package app.ads3;

public interface ByteReader {
    int read(byte[] data, int offset, int size) throws IoFailure, EndOfStream, CorruptData, UnsupportedSample,
            BufferOverflow, DecodeFailure;
}
