/*
 * InputStream that reads in sequence across a list of ByteBuffers, each from its position up to
 * its limit. It reads a heap buffer's backing array directly and a direct buffer's raw memory
 * through UnsafeAccess at the buffer's native address. advanceBuffer switches to the next buffer
 * as soon as the current one is used up. End of stream is reached once bufferIndex equals
 * bufferCount.
 */
package app.ads3;

import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;

public final class ByteBufferInputStream extends InputStream {
	
    public byte[] array;
    public int arrayOffset;
    public Iterator buffers;
    public int bufferCount;
    public ByteBuffer currentBuffer;
    public int bufferIndex;
    public int currentPosition;
    public boolean hasArray;
    public long currentAddress;

    /**
     * bufferIndex goes up even when no buffer remains, which is what lets read detect the end
     * through bufferIndex == bufferCount.
     */
    public final boolean advanceBuffer() {
        ++bufferIndex;
        if (!buffers.hasNext()) {
            return false;
        }
        currentBuffer = (ByteBuffer)buffers.next();
        currentPosition = currentBuffer.position();
        if (currentBuffer.hasArray()) {
            hasArray = true;
            array = currentBuffer.array();
            arrayOffset = currentBuffer.arrayOffset();
        }
        else {
            hasArray = false;
            // The direct buffer's native address is read through Unsafe, so single bytes can later
            // be fetched by absolute address.
            currentAddress = UnsafeAccess.memoryAccessor.getLong(UnsafeAccess.addressOffset, currentBuffer);
            array = null;
        }
        return true;
    }

    public ByteBufferInputStream(final ArrayList list) {
        buffers = list.iterator();
        // The list is counted up front, so the end-of-stream test needs no further iteration.
        bufferCount = 0;
        for (final Object buffer : list) {
            ++bufferCount;
        }
        bufferIndex = -1;
        // For an empty list this leaves bufferIndex at 0, equal to bufferCount, so the first read
        // returns -1; EMPTY_BUFFER keeps currentBuffer non-null.
        if (!advanceBuffer()) {
            currentBuffer = ProtoUtil.EMPTY_BUFFER;
            bufferIndex = 0;
            currentPosition = 0;
            currentAddress = 0L;
        }
    }

    public final void advancePosition(final int n) {
        currentPosition += n;
        // The stream moves to the next buffer the moment the limit is hit, so while buffers
        // remain, currentPosition does not rest at a limit.
        if (currentPosition == currentBuffer.limit()) {
            advanceBuffer();
        }
    }

    @Override
    public final int read() {
        if (bufferIndex == bufferCount) {
            return -1;
        }
        final byte b = hasArray ? array[currentPosition + arrayOffset] : UnsafeAccess.getByte(currentPosition + currentAddress);
        advancePosition(1);
        // Masking gives 0..255, so a byte 0xFF returns 255 rather than -1, which would mean end of
        // stream.
        return b & 0xFF;
    }

    @Override
    public final int read(final byte[] array, final int n, final int n2) {
        if (bufferIndex == bufferCount) {
            return -1;
        }
        int limit = currentBuffer.limit();
        final int currentPosition = this.currentPosition;
        int n3;
        // At most the rest of the current buffer is copied. For example, asking for 100 bytes with
        // 30 left returns 30, and the caller must read again for the rest.
        if ((n3 = n2) > (limit -= currentPosition)) {
            n3 = limit;
        }
        if (hasArray) {
            System.arraycopy(this.array, currentPosition + this.arrayOffset, array, n, n3);
        }
        else {
            // A direct buffer has no array, so the bulk get runs at currentPosition and the
            // buffer's own position is put back afterwards.
            final int position = currentBuffer.position();
            ((Buffer)currentBuffer).position(this.currentPosition);
            currentBuffer.get(array, n, n3);
            ((Buffer)currentBuffer).position(position);
        }
        advancePosition(n3);
        return n3;
    }
}
