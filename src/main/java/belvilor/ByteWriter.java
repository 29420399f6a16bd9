package belvilor;

/** A sink that takes byte ranges; the protobuf output streams write their bytes through it. */
public abstract class ByteWriter {
    public abstract void writeRawBytes(byte[] value, int offset, int length);
}
