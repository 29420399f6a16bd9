/*
 * Reads from its own duplicate of a ByteBuffer, so moving this reader's position leaves the
 * caller's buffer position alone; close does nothing.
 */
package app.ads3;

import java.io.Closeable;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferReader implements Closeable {
    public final ByteBuffer buffer;

    public ByteBufferReader(ByteBuffer buffer) {
        this.buffer = buffer.duplicate();
    }

    @Override
    public final void close() {
    }

    /**
     * Moves to start, slices length bytes, then restores the saved read position, so taking a
     * slice never consumes data.
     */
    public final ByteBuffer slice(long start, long length) throws IOException {
        int position = buffer.position();
        ((Buffer) this.buffer).position((int) start);
        ByteBuffer view = this.buffer.slice();
        ((Buffer) view).limit((int) length);
        ((Buffer) this.buffer).position(position);
        return view;
    }

    public final long position2() {
        return this.buffer.position();
    }

    /**
     * Returns -1 only when nothing remains and dst has room. Otherwise it copies the smaller of
     * the two remainders, e.g. 10 left and 4 free copies 4, and returns 0 when dst is full.
     */
    public final int read(ByteBuffer dst) {
        if (this.buffer.remaining() == 0 && dst.remaining() > 0) {
            return -1;
        }
        int bytesToRead = Math.min(dst.remaining(), this.buffer.remaining());
        byte[] array = new byte[bytesToRead];
        this.buffer.get(array);
        dst.put(array);
        return bytesToRead;
    }
}
