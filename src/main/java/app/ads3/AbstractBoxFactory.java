package app.ads3;

import java.io.EOFException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/** Reads MP4 boxes: the header at the source's position, then the box createBox makes for its type. */
public abstract class AbstractBoxFactory implements RecordParser {
    public abstract Box createBox(String type);

    /**
     * The header is a 32-bit size and the type; a size of 1 is followed by the 64-bit size, and a
     * size of 0 runs to the end of the source. Throws EOFException at the end of the source.
     */
    public final Box parseRecord(ByteBufferReader source, RecordSource parent) throws IOException {
        ByteBuffer buffer = source.buffer;
        long start = buffer.position();
        if (buffer.remaining() < 8) {
            throw new EOFException();
        }
        long size = buffer.getInt() & 0xffffffffL;
        byte[] type = new byte[4];
        buffer.get(type);
        if (size == 1) {
            size = buffer.getLong();
        } else if (size == 0) {
            size = buffer.limit() - start;
        }
        long headerSize = buffer.position() - start;
        Box box = createBox(new String(type, StandardCharsets.ISO_8859_1));
        box.initialize(source, source.slice(start, headerSize), size - headerSize, this);
        return box;
    }
}
