package oblanex;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Collects the bytes of one zip record header as they arrive, in pieces of any size: a local file
 * header with its name and extra field, or the signature of the record that follows the last entry,
 * which ends the archive.
 */
public final class ZipHeaderReader {
    private static final int LOCAL_HEADER_SIGNATURE = 0x04034b50;
    private static final int FIXED_LENGTH = 30;

    private final ByteArrayOutputStream header = new ByteArrayOutputStream();
    private int needed = 4;
    private ZipEntry entry;
    /** The whole header's length, as far as the bytes appended so far tell it. */
    public int headerLength;

    /**
     * Takes header bytes from buffer. Returns how many it took once the header is complete, or -1
     * when it took all length bytes and needs more. The call after a complete header starts the
     * next one.
     */
    public int read(byte[] buffer, int offset, int length) {
        if (entry != null) {
            header.reset();
            needed = 4;
            entry = null;
        }
        int taken = 0;
        while (true) {
            int count = Math.min(needed - header.size(), length - taken);
            header.write(buffer, offset + taken, count);
            taken += count;
            if (header.size() < needed) {
                return -1;
            }
            byte[] bytes = header.toByteArray();
            if (needed == 4 && intAt(bytes, 0) != LOCAL_HEADER_SIGNATURE) {
                entry = new ZipEntry(null, -1L, -1, false, true, bytes);
                return taken;
            }
            int full = needed < FIXED_LENGTH ? FIXED_LENGTH
                    : FIXED_LENGTH + shortAt(bytes, 26) + shortAt(bytes, 28);
            if (full == needed) {
                String name = new String(bytes, FIXED_LENGTH, shortAt(bytes, 26), StandardCharsets.UTF_8);
                // The size is that of the data as stored, which follows the header.
                entry = new ZipEntry(name, intAt(bytes, 18) & 0xFFFFFFFFL, shortAt(bytes, 8), false, false, bytes);
                return taken;
            }
            needed = full;
        }
    }

    /**
     * Takes header bytes as read does, for a reader that parses them afterwards. No bytes leave a
     * completed header as it is.
     */
    public void append(byte[] buffer, int offset, int length) {
        if (length > 0) {
            read(buffer, offset, length);
        }
    }

    /**
     * The entry of the bytes appended so far: the completed header's entry, or a partial one that
     * holds what is known yet (the size once the fixed part is in).
     */
    public ZipEntry parseEntry() {
        if (entry != null) {
            headerLength = header.size();
            return entry;
        }
        headerLength = needed;
        byte[] bytes = header.toByteArray();
        boolean fixedPart = bytes.length >= FIXED_LENGTH;
        return new ZipEntry(null, fixedPart ? intAt(bytes, 18) & 0xFFFFFFFFL : -1L,
                fixedPart ? shortAt(bytes, 8) : -1, true, false, bytes);
    }

    /** The entry of the header that the last read completed. */
    public ZipEntry getEntry() {
        return entry;
    }

    private static int shortAt(byte[] bytes, int index) {
        return (bytes[index] & 0xFF) | (bytes[index + 1] & 0xFF) << 8;
    }

    private static int intAt(byte[] bytes, int index) {
        return shortAt(bytes, index) | shortAt(bytes, index + 2) << 16;
    }
}
