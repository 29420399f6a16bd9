/*
 * Declares six operations: a flush on a new Format, field reads and writes by id through a
 * ByteReader2, a positioned write, and two int-returning sample measurements.
 */
package app.ads3;

public interface Encoder {
    void flush(Format newFormat);

    void readField(ByteReader2 buffer, int id);

    void write(long byteOffset, int ongoingEvents, int bytesWrittenPastPosition, int nextFrag, BigInt2 encryptionData);

    void writeField(int id, ByteReader2 buffer);

    int measureSize(ByteReader sample, int sampleOffsetUs, boolean isDecodeOnlySample);

    int measure(ByteReader sample, int sampleOffsetUs, boolean isDecodeOnlySample);
}
