package oblanex;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

/**
 * Wrapper class around a {@link InputStream} for reading a zip file. Similar to {@link ZipInputStream}, but also
 * exposes the zip archive's metadata.
 */
public final class ZipEntryStream extends FilterInputStream {

    /**
     * Collects header bytes appended by fillBuffer; parseEntry reads from what has been appended
     * so far.
     */
    public final ZipHeaderReader entryReader = new ZipHeaderReader();

    public byte[] buffer = new byte[4096];

    public long bytesRemaining;

    public boolean reachedEnd = false;

    public boolean hitCentralDirectory = false;

    public ZipEntryStream(InputStream inputStream) {
        super(inputStream);
    }

    /**
     * Reads into the start of buffer, so desiredBytes must not exceed buffer.length. Returns true
     * only when exactly desiredBytes arrived, with at most one retry after a short read.
     */
    public final boolean fillBuffer(int desiredBytes) throws IOException {
        // Read as many bytes as possible into our buffer.
        int bytesRead = Math.max(/* default= */ 0, super.read(buffer, 0, desiredBytes));

        // If we didn't get enough bytes to fill the buffer, try once more.
        if (bytesRead != desiredBytes
                && Math.max(/* default= */ 0, super.read(buffer, bytesRead, desiredBytes - bytesRead)) != desiredBytes - bytesRead) {
            entryReader.append(buffer, 0, bytesRead);
            return false;
        }

        entryReader.append(buffer, 0, desiredBytes);
        return true;
    }

    /**
     * Advances the stream to the next entry in the zip file.
     *
     * @return the entry in the next location in the zip file, or an entry that indicates the zip process should
     * end once the end of the archive or of the input stream has been reached.
     * @throws IOException if the next entry could not be read from the stream.
     */
    public final ZipEntry nextEntry() throws IOException {
        // Skip the rest of the previous entry before reading the next one.
        if (bytesRemaining > 0) {
            //noinspection StatementWithEmptyBody
            while (read(buffer, 0, buffer.length) != -1) ;
        }

        // Check if we've already reached the end.
        if (reachedEnd || hitCentralDirectory) {
            // Once either end flag is set, every later call returns this sentinel without touching
            // the underlying stream.
            return new ZipEntry(null, -1L, -1, false, false, null);
        }

        // Attempt to load in the fixed-size part of the file header for this entry.
        if (!fillBuffer(30)) {
            // Hit EOF, quit.
            reachedEnd = true;
            // The header is incomplete here, so the entry parsed from the partial bytes marks the
            // end.
            return entryReader.parseEntry();
        }

        ZipEntry nextEntry = entryReader.parseEntry();

        if (nextEntry.isEndOfArchive) {
            // Read the start of the central directory.
            hitCentralDirectory = true;
            return nextEntry;
        }

        if (nextEntry.size == 0xFFFFFFFFL) {
            // 0xFFFFFFFF is a special value that indicates we should read in an extra field
            // instead of an explicit size. ZIP64 not supported, file must be < (2^32 - 1) bytes.
            throw new ZipStreamException("Files bigger than 4GiB are not supported.");
        }

        // Read additional bytes if necessary to complete file header.
        int headerLength = entryReader.headerLength;
        // The first 30 header bytes are already consumed, so only the variable-length remainder is
        // read.
        int bufferLength = headerLength - 30;
        if (bufferLength > buffer.length) {
            // The buffer only ever grows, by doubling. For example, 4096 with 9000 bytes needed
            // becomes 8192 and then 16384.
            int newBufferLength = buffer.length;
            do {
                newBufferLength *= 2;
            } while (newBufferLength < bufferLength);
            buffer = Arrays.copyOf(buffer, newBufferLength);
        }

        if (!fillBuffer(bufferLength)) {
            // Hit EOF, quit.
            reachedEnd = true;
            return entryReader.parseEntry();
        }

        // We read in all the fields, update the state.
        nextEntry = entryReader.parseEntry();
        // Set only after a complete header, so read() serves this entry's payload and nothing
        // beyond it.
        bytesRemaining = nextEntry.size;
        return nextEntry;
    }

    @Override
    public final int read(byte[] b, int off, int len) throws IOException {
        // Returning -1 at the entry boundary is what stops the skip loop in nextEntry.
        if (bytesRemaining <= 0 || reachedEnd) {
            return -1;
        }
        // Read in the file payload to the requesting buffer.
        int bytesRead = Math.max(/* default= */ 0, super.read(b, off, (int) Math.min(bytesRemaining, len)));
        bytesRemaining -= bytesRead;
        // If we have no bytes to read, the stream must be exhausted.
        if (bytesRead == 0) {
            // EOF inside an entry returns 0 once. The flag makes every later call return -1.
            reachedEnd = true;
            return 0;
        } else {
            return bytesRead;
        }
    }

    @Override
    public final int read(byte[] b) throws IOException {
        // Routed through the bounded read so this overload also stops at the entry boundary.
        return read(b, 0, b.length);
    }
}
