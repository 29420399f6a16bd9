package app.ads3;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;

public final class ChunkedByteOutput extends OutputStream {

    @Override
    public final String toString() {
        String id = Integer.toHexString(System.identityHashCode(this));
        int size;
        synchronized (this) {
            // Both counters are read under the lock so the size reflects one consistent state.
            size = flushedCount + count;
        }
        return String.format(
                "<ByteString.Output@%s size=%d>",
                id,
                size);
    }
    public static final byte[] EMPTY_BYTES = new byte[0];
    /** Minimum size of each newly allocated buffer. */
    public final int chunkSize;

    /** Buffers that have already been filled and handed off. */
    public final ArrayList<ByteString> chunks;

    /** Number of bytes in the past flushed chunks. */
    public int flushedCount;

    /** Current buffer to which we are writing. */
    public byte[] buffer;

    /** Location in the current buffer to which we write. */
    public int count;

    public ChunkedByteOutput() {
        this.chunkSize = 128;
        this.chunks = new ArrayList<>();
        this.buffer = new byte[128];
    }

    /** Appends a byte to this output. */
    @Override
    public final synchronized void write(int b) {
        if (count == buffer.length) {
            allocateBuffer(1);
        }
        buffer[count++] = (byte) b;
    }

    /**
     * Appends a sub-array of bytes to this output.
     *
     * @param data the data to be written
     * @param offset the start location of the data
     * @param length the number of bytes to write
     */
    @Override
    public final synchronized void write(byte[] data, int offset, int length) {
        int bufferCapacity = buffer.length - count;
        if (length <= bufferCapacity) {
            System.arraycopy(data, offset, buffer, count, length);
            count += length;
            return;
        }
        // Fill the rest of the current buffer, then continue in a new one.
        System.arraycopy(data, offset, buffer, count, bufferCapacity);
        // The new buffer is sized for the whole remainder, so one allocation is enough.
        int bytesToCopy = length - bufferCapacity;
        allocateBuffer(bytesToCopy);
        System.arraycopy(data, offset + bufferCapacity, buffer, 0, bytesToCopy);
        count = bytesToCopy;
    }

    /**
     * Gets the current contents of the output as a {@link ByteString}. Subsequent calls to this
     * method may return a different result.
     *
     * @return {@link ByteString} containing the current contents
     */
    public final synchronized ByteString toByteString() {
        if (count < buffer.length) { // the local buffer is not full, so only its used part is kept

            if (count > 0) {
                // This is the last chunk
                byte[] cacheCopy = Arrays.copyOf(buffer, count);
                ByteString result = new ArrayChunk(cacheCopy);
                chunks.add(result);
            }
        } else {
            // local buffer is full and can be directly wrapped and cached.
            ByteString result = new ArrayChunk(buffer);
            chunks.add(result);
            // the next write allocates a fresh buffer
            this.buffer = EMPTY_BYTES;
        }

        // The written bytes now count as flushed, keeping flushedCount plus count equal to the
        // total size.
        flushedCount += count;
        count = 0;

        return ByteString.copyFromList(chunks);
    }

    /** Ensure there is enough room for at least {@code capacity} additional bytes. */
    public final void allocateBuffer(int capacity) {
        // Callers only reach this when the buffer is full, so the whole array is kept as a chunk.
        // Callers also hold the lock.
        chunks.add(new ArrayChunk(buffer));
        flushedCount += buffer.length;
        this.buffer =
                new byte[Math.max(chunkSize, Math.max(capacity, flushedCount >>> 1))];
        count = 0;
    }
}
