/*
 * Finds frame boundaries in a byte stream to answer seeks by sample position. findSync steps
 * through the peek buffer one byte at a time, looking for a 16-bit value equal to syncMarker. It
 * passes each candidate 16-byte header to KeyResolver.matches along with the tracker and the
 * shared scratch holder. seek calls findSync twice, once from the current peek point and again
 * after skipping ahead, to place the target sample between two consecutive frames.
 */
package app.ads3;

import audio.KeyResolver;

public final class FrameSearcher implements Seeker {
    /**
     * Shared across findSync calls. After a match, findSync returns this holder's position, so its
     * value reflects the last accepted header.
     */
    public final PositionHolder scratch;
    public final int syncMarker;
    public final StreamMetadata tracker;

    public FrameSearcher(StreamMetadata syncTracker, int i) {
        this.tracker = syncTracker;
        this.syncMarker = i;
        this.scratch = new PositionHolder();
    }

    @Override
    public final void release() {
    }

    @Override
    public final SeekResult seek(BufferedDataReader bufferedDataReader, long j) {
        long bufferStart = bufferedDataReader.position;
        long length = findSync(bufferedDataReader);
        long bufferPos = bufferedDataReader.getLimit();
        // Skips at least 6 bytes, or the smallest frame size if that is larger, so the second
        // search begins past the frame just found.
        bufferedDataReader.ensureBuffered(Math.max(6, tracker.minFrameSize), false);
        long size = findSync(bufferedDataReader);
        long bufferPos2 = bufferedDataReader.getLimit();
        // With frames starting at samples 4096 and 8192: j = 5000 returns the first frame's byte
        // offset, j = 9000 returns -2 with the second frame, and j = 1000 returns -1 with the
        // reader's original position.
        return length <= j && size > j ? SeekResult.atPosition(bufferPos) :
                size <= j ? new SeekResult(-2, size, bufferPos2) : new SeekResult(-1, length, bufferStart);
    }

    // Scans forward for the two-byte sync marker that starts a valid frame header.
    public final long findSync(BufferedDataReader reader) {
        // Stops 6 bytes short of the stream end; the check after the loop handles the remainder.
        while (reader.getLimit() < reader.length - 6) {
            boolean success = false;
            long start = reader.getLimit();
            byte[] buffer = new byte[2];
            reader.tryWriteBytesOrFail(buffer, 0, 2, false);
            // Big-endian: bytes 0x12 and 0x34 give 0x1234.
            int target = ((buffer[0] & 0xff) << 8) |
                    (buffer[1] & 0xff);

            if (target == syncMarker) {
                ByteReader2 header = new ByteReader2(16);
                System.arraycopy(buffer, 0, header.data, 0, 2);
                byte[] headData = header.data;
                int totalRead = 0;
                for (int remaining = 14; totalRead < remaining; ) {
                    // Fills the header bytes after the two marker bytes; a -1 read ends the loop
                    // early with fewer bytes.
                    int read = reader.readFromBuffer(headData, totalRead + 2, 14 - totalRead);
                    if (read == -1) {
                        break;
                    }
                    totalRead += read;
                }
                header.setLimit(totalRead);
                // Rewinds the peek point to start, so a rejected candidate advances by exactly one
                // byte at the bottom of the loop.
                reader.bufferPosition = 0;
                reader.ensureBuffered((int) (start - reader.position), false);
                if (KeyResolver.matches(header, tracker, syncMarker, scratch)) {
                    success = true;
                }
            } else {
                reader.bufferPosition = 0;
                reader.ensureBuffered((int) (start - reader.position), false);
            }
            if (success) {
                break;
            }
            reader.ensureBuffered(1, false);
        }
        // Near the end, the peek point is moved to the stream end and the tracker's totalSamples
        // is returned instead of a matched position.
        if (reader.getLimit() >= (reader.length - 6)) {
            reader.ensureBuffered((int) (reader.length - reader.getLimit()), false);
            return tracker.totalSamples;
        }
        return scratch.position;
    }
}
