/*
 * Box of type "moov" that records a span of a reader's buffer: the current position becomes its
 * start, the reader is advanced by the given size, and the end and parser are stored without
 * reading the contents.
 */
package app.ads3;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class MoovBox extends RecordIterator implements Box {
    public final String boxType = "moov";

    @Override // app.ads3.Box
    public final void initialize(ByteBufferReader byteBufferReader, ByteBuffer buffer, long j, RecordParser boxContext) {
        byteBufferReader.position2();
        buffer.remaining();
        buffer.remaining();
        this.buffer = byteBufferReader;
        this.position = byteBufferReader.position2();
        ((Buffer) byteBufferReader.buffer).position((int) (((long) byteBufferReader.position2()) + j));
        this.limit = byteBufferReader.position2();
        this.reader = boxContext;
    }

    @Override // app.ads3.Box
    public final String getName() {
        return this.boxType;
    }

    @Override // app.ads3.Box
    public final void onClose() {
    }
}
