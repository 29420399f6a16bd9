/*
 * Reads a DataSource2 stream and lets callers peek ahead, keeping peeked bytes in buffer until
 * they are consumed. Peek paths (readFromBuffer, ensureBuffered, tryWriteBytesOrFail) fill buffer
 * past bufferPosition. Consuming paths (read, tryWriteBytes, skipBytes, readSingleByte) first
 * drain buffer from its front through compactBuffer and only then read the source, advancing
 * position. All source access goes through readFromSource, which decides between returning -1 and
 * throwing EOFException.
 */
package app.ads3;

import java.io.EOFException;
import java.io.InterruptedIOException;
import java.util.Arrays;

public final class BufferedDataReader implements StreamWriter {
    /**
     * Peeked but unconsumed bytes, valid up to bufferLimit; peeks grow the array and compactBuffer
     * can shrink it.
     */
    public byte[] buffer;
    public int bufferLimit;
    /**
     * Peek offset within buffer; flush and compactBuffer reset it to 0.
     */
    public int bufferPosition;
    public final DataSource2 dataSource;
    public final long length;
    /**
     * Absolute stream offset of buffer[0], advanced only when bytes are consumed, never when they
     * are peeked.
     */
    public long position;
    /**
     * Discard target for skipped bytes; nothing reads its contents back.
     */
    public final byte[] peekBuffer = new byte[4096];

    static {
        ModuleRegistry.registerModule("media3.extractor");
    }

    public BufferedDataReader(DataSource2 dataSource, long j, long j2) {
        this.dataSource = dataSource;
        this.position = j;
        this.length = j2;
        this.buffer = new byte[65536];
    }

    @Override
    public final void flush() {
        this.bufferPosition = 0;
    }

    @Override
    public final long getLimit() {
        return this.position + this.bufferPosition;
    }

    @Override
    public final long getSpaceLeft() {
        return this.position;
    }

    /**
     * Consumes up to i2 bytes. Buffered bytes are served from the front of buffer, and the source
     * is read only when none were buffered, so one call never mixes the two. Returns -1 at end of
     * input.
     */
    @Override
    public final int read(byte[] bArr, int i, int i2) {
        int i3 = 0;
        if (this.bufferLimit != 0) {
            i3 = Math.min(this.bufferLimit, i2);
            System.arraycopy(this.buffer, 0, bArr, i, i3);
            compactBuffer(i3);
        }
        if (i3 == 0) {
            i3 = readFromSource(bArr, i, i2, 0, true);
        }
        if (i3 != -1) {
            this.position += i3;
        }
        return i3;
    }

    /**
     * Peeks up to i2 bytes and advances bufferPosition. Unpeeked bytes that are already buffered
     * are returned without touching the source; otherwise one source read is appended to buffer
     * and added to bufferLimit.
     */
    public final int readFromBuffer(byte[] bArr, int i, int i2) {
        int min;
        int i3 = this.bufferPosition + i2;
        byte[] bArr2 = this.buffer;
        int length = bArr2.length;
        // Grows buffer when the peek would run past its end, passing double the current length to
        // DisplayUtil.constrain with bounds of required+65536 and required+524288.
        if (i3 > length) {
            int i4 = length + length;
            int constrain = DisplayUtil.constrain(i4, i3 + 65536, i3 + 524288);
            this.buffer = Arrays.copyOf(bArr2, constrain);
        }
        int i5 = this.bufferLimit;
        int i6 = this.bufferPosition;
        int i7 = i5 - i6;
        if (i7 == 0) {
            min = readFromSource(this.buffer, i6, i2, 0, true);
            if (min == -1) {
                return -1;
            }
            this.bufferLimit += min;
        } else {
            min = Math.min(i2, i7);
        }
        System.arraycopy(this.buffer, this.bufferPosition, bArr, i, min);
        this.bufferPosition += min;
        return min;
    }

    public final int readSingleByte() {
        int min = Math.min(this.bufferLimit, 1);
        compactBuffer(min);
        if (min == 0) {
            min = readFromSource(this.peekBuffer, 0, Math.min(1, 4096), 0, true);
        }
        if (min != -1) {
            this.position += min;
        }
        return min;
    }

    /**
     * Consumes i bytes, draining buffer first and then reading chunks of at most 4096 bytes into
     * peekBuffer; the offset -min plus the carried count min always lands at index 0. Example: i =
     * 10000 with nothing buffered and full reads gives chunks of 4096, 4096 and 1808. Because z is
     * false, an early end throws EOFException.
     */
    public final void skipBytes(int i) {
        int min = Math.min(this.bufferLimit, i);
        compactBuffer(min);
        while (min < i && min != -1) {
            byte[] bArr = this.peekBuffer;
            int min2 = Math.min(i, min + 4096);
            min = readFromSource(bArr, -min, min2, min, false);
        }
        if (min != -1) {
            this.position += min;
        }
    }

    @Override
    public final void writeInt32(int i) {
        skipBytes(i);
    }

    /**
     * Consumes exactly i2 bytes. Returns false only when z is true and the input ends before any
     * byte was taken; an end after partial progress throws EOFException.
     */
    @Override
    public final boolean tryWriteBytes(byte[] bArr, int i, int i2, boolean z) {
        int i3;
        if (this.bufferLimit == 0) {
            i3 = 0;
        } else {
            i3 = Math.min(this.bufferLimit, i2);
            System.arraycopy(this.buffer, 0, bArr, i, i3);
            compactBuffer(i3);
        }
        while (i3 < i2 && i3 != -1) {
            i3 = readFromSource(bArr, i, i2, i3, z);
        }
        if (i3 != -1) {
            this.position += i3;
        }
        if (i3 != -1) {
            return true;
        }
        return false;
    }

    @Override
    public final long getPosition() {
        return this.length;
    }

    @Override
    public final void writeVarint(int i) {
        ensureBuffered(i, false);
    }

    @Override
    public final void writeBytes(byte[] bArr, int i, int i2) {
        tryWriteBytesOrFail(bArr, i, i2, false);
    }

    /**
     * Reads from the source until i bytes lie past bufferPosition, with each call appending after
     * the bytes already there, then moves bufferPosition past them. Returns false only when z is
     * true and the input ends before any new byte was buffered.
     */
    public final boolean ensureBuffered(int i, boolean z) {
        int i2 = this.bufferPosition + i;
        byte[] bArr = this.buffer;
        int length = bArr.length;
        if (i2 > length) {
            int i3 = length + length;
            this.buffer = Arrays.copyOf(bArr, DisplayUtil.constrain(i3, i2 + 65536, i2 + 524288));
        }
        int i4 = this.bufferLimit - this.bufferPosition;
        while (i4 < i) {
            i4 = readFromSource(this.buffer, this.bufferPosition, i, i4, z);
            if (i4 == -1) {
                return false;
            }
            this.bufferLimit = this.bufferPosition + i4;
        }
        this.bufferPosition += i;
        return true;
    }

    /**
     * Writes at i + i3 for up to i2 - i3 bytes and returns the running total. End of input yields
     * -1 only when i3 is 0 and z is true, and throws EOFException otherwise. A pending interrupt,
     * which the check also clears, raises InterruptedIOException.
     */
    public final int readFromSource(byte[] bArr, int i, int i2, int i3, boolean z) {
        try {
            if (!Thread.interrupted()) {
                int read = this.dataSource.read(bArr, i + i3, i2 - i3);
                if (read == -1) {
                    if (i3 != 0 || !z) {
                        throw new EOFException();
                    }
                    return -1;
                }
                return i3 + read;
            }
            throw new InterruptedIOException();
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // drops the first i buffered bytes, shrinking the buffer when most of it is unused
    public final void compactBuffer(int i) {
        // Also resets the peek offset. Example: a 655360-byte buffer keeping 10 bytes is replaced
        // by a 65546-byte array, because 10 < 655360 - 524288.
        int i2 = this.bufferLimit - i;
        this.bufferLimit = i2;
        this.bufferPosition = 0;
        byte[] oldBuffer = this.buffer;
        byte[] bArr = oldBuffer;
        if (i2 < oldBuffer.length - 524288) {
            bArr = new byte[65536 + i2];
        }
        System.arraycopy(oldBuffer, i, bArr, 0, i2);
        this.buffer = bArr;
    }

    @Override
    public final void writeRaw(byte[] bArr, int i, int i2) {
        tryWriteBytes(bArr, i, i2, false);
    }

    /**
     * The requested bytes are the i2 just before the new bufferPosition, since ensureBuffered
     * advances it by exactly i2.
     */
    @Override
    public final boolean tryWriteBytesOrFail(byte[] bArr, int i, int i2, boolean z) {
        if (ensureBuffered(i2, z)) {
            System.arraycopy(this.buffer, this.bufferPosition - i2, bArr, i, i2);
            return true;
        }
        return false;
    }

    // lets checked exceptions pass through without being declared
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
