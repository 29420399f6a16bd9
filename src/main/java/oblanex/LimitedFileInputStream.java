/*
 * Passes the remaining count in each read request, subtracts the bytes actually returned, and
 * reports end of stream once the count reaches zero.
 */
package oblanex;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

// Reads no more than the given number of bytes from the wrapped stream.
public final class LimitedFileInputStream extends InputStream
{
    public final InputStream inputStream;
    public long remaining;
    
    public LimitedFileInputStream(final FileInputStream inputStream, final long remaining) {
        this.inputStream = inputStream;
        this.remaining = remaining;
    }
    
    @Override
    public final void close() throws IOException {
        super.close();
        this.inputStream.close();
        // Setting remaining to zero makes any later read return -1 without touching the closed
        // underlying stream.
        this.remaining = 0L;
    }
    
    @Override
    public final int read() throws IOException {
        if (this.remaining <= 0L) {
            return -1;
        }
        --this.remaining;
        return this.inputStream.read();
    }
    
    @Override
    public final int read(final byte[] array, final int n, final int n2) throws IOException {
        if (this.remaining <= 0L) {
            return -1;
        }
        // The int cast cannot overflow because the minimum is at most n2. For example, with
        // remaining 10 and n2 4096, only 10 bytes are requested.
        final int read = this.inputStream.read(array, n, (int)Math.min(n2, this.remaining));
        // A -1 result is not subtracted, since that would raise remaining.
        if (read != -1) {
            this.remaining -= read;
        }
        return read;
    }
}
