/*
 * Splits an MP3 elementary stream into frames and passes each frame to one output track. consume
 * runs a three-state loop. It first scans for the frame sync bits, then collects the rest of the
 * four-byte header and parses it, then copies the frame body until chunkSize bytes are done, after
 * which it scans again. The first valid header also publishes the track format. createTracks must
 * run before consume, because consume requires outTrack to be non-null. seek resets the state
 * machine and the time so that a new scan starts.
 */
package app.ads3;

/**
 * Reads and synchronizes MP3 stream frames.
 *
 * <p>Detects frame boundaries and extracts MP3 frames.
 */
public final class FrameSyncReader implements ElementaryStreamReader {

    /**
     * States of the loop in consume, which always moves through them in the order 0, 1, 2 and then
     * back to 0.
     */
    private static final int STATE_ID3_HEADER = 0;
    private static final int STATE_CBR_HEADER = 1;
    private static final int STATE_FRAMES = 2;

    /** Marks a time that has not been set. */
    private static final long TIME_UNSET = -9223372036854775807L;

    public final String lang;

    public Encoder outTrack;
    public String mimeType;

    public int chunksState = STATE_ID3_HEADER;

    /**
     * True when the last byte scanned was 0xFF. It is kept across calls, so a sync pattern split
     * between two input buffers is still found.
     */
    public boolean seenFirstFrame;

    /** Holds the four bytes of the current frame header. */
    public final ByteReader2 mp3SyncPrefix = new ByteReader2(4);
    public final FrameHeader parser = new FrameHeader();

    public boolean initHeader;
    public long timeUs;
    /**
     * Counts the bytes of the current frame handled so far, including its header, so a frame is
     * done when framePos reaches chunkSize.
     */
    public int framePos;

    public long samplesPerChunk;
    public int chunkSize;

    public FrameSyncReader(String lang) {
        // The first header byte is always 0xFF, because the scan only accepts a match whose first
        // byte was 0xFF, so it is stored once here.
        mp3SyncPrefix.data[0] = (byte) 0xFF;
        timeUs = TIME_UNSET;
        this.lang = lang;
    }

    @Override
    public void createTracks(TaskExecutor2 executor, TrackCallbackToken tokenBinder) {
        tokenBinder.prepare();
        tokenBinder.validate();
        mimeType = tokenBinder.formatId;
        tokenBinder.validate();
        // The mime type must be read from the token before any header is parsed, because the
        // format built in readHeaderRemainder uses it.
        outTrack = executor.createEncoder(tokenBinder.trackId, 1);
    }

    @Override
    public void seek() {
        chunksState = STATE_ID3_HEADER;
        framePos = 0;
        seenFirstFrame = false;
        timeUs = TIME_UNSET;
    }

    @Override
    public void onTimestamp(int samplePos, long startTimeUs) {
        if (startTimeUs != TIME_UNSET) {
            this.timeUs = startTimeUs;
        }
    }

    @Override
    public void packetFinished() {
        // No action needed
    }

    @Override
    public void consume(ByteReader2 sample) {
        Preconditions.checkNotNull(outTrack);
        // Each state handler consumes some input or moves to another state, so the loop runs until
        // the buffer is empty.
        while (sample.limit - sample.position > 0) {
            switch (chunksState) {
                case STATE_ID3_HEADER:
                    scanForFrameStart(sample);
                    break;
                case STATE_CBR_HEADER:
                    readHeaderRemainder(sample);
                    break;
                case STATE_FRAMES:
                default:
                    int framesRead = outTrack(sample);
                    framePos += framesRead;
                    if (framePos < chunkSize) {
                        break;
                    }
                    // Sample metadata is written only once a time is known. Frames before the
                    // first timestamp still pass their bytes through but get no sample entry.
                    if (timeUs != TIME_UNSET) {
                        outTrack.write(timeUs, 1, chunkSize, 0, null);
                        timeUs += samplesPerChunk;
                    }
                    framePos = 0;
                    // After a full frame the reader goes back to scanning, so each frame's header
                    // is found through the sync pattern again.
                    chunksState = STATE_ID3_HEADER;
                    break;
            }
        }
    }

    /**
     * Scans the input for frame sync pattern, transitions to {@link #STATE_CBR_HEADER} if pattern is
     * detected.
     */
    private void scanForFrameStart(ByteReader2 chunk) {
        int limit = chunk.limit;
        int offset = chunk.position;
        for (int pos = offset; pos < limit; pos++) {
            byte b = chunk.data[pos];
            boolean currentByteHasSyncBits = (b & 0xFF) == 0xFF;
            // A match needs the previous byte to be 0xFF and the current byte to have its top
            // three bits set, which is the 11-bit MPEG audio frame sync.
            boolean previousHadSyncBits = seenFirstFrame && (b & 0xE0) == 0xE0;
            seenFirstFrame = currentByteHasSyncBits;

            if (previousHadSyncBits) {
                // The position is set past the second header byte, which is stored at index 1.
                // framePos becomes 2, so the next state reads header bytes 2 and 3.
                chunk.setPosition(pos + 1);
                seenFirstFrame = false;
                mp3SyncPrefix.data[1] = chunk.data[pos];
                framePos = 2;
                chunksState = STATE_CBR_HEADER;
                return;
            }
        }
        // With no match the whole buffer is consumed, but seenFirstFrame still remembers a
        // trailing 0xFF.
        chunk.setPosition(limit);
    }

    /** Reads remaining 2 bytes of the CBR frame header, transitions to {@link #STATE_FRAMES}. */
    private void readHeaderRemainder(ByteReader2 chunk) {
        // Only the missing header bytes are copied. For example, with framePos 2 and one byte
        // available, one byte is read, framePos becomes 3, and the method returns to wait for more
        // input.
        int framesAvailable = Math.min(chunk.limit - chunk.position, 4 - framePos);
        chunk.readBytes(mp3SyncPrefix.data, framePos, framesAvailable);
        framePos += framesAvailable;
        if (framePos < 4) {
            // Not yet read full header.
            return;
        }
        mp3SyncPrefix.setPosition(0);
        if (!parser.decodeHeader(mp3SyncPrefix.readInt())) {
            // We thought we'd found a frame, but we hadn't.
            framePos = 0;
            chunksState = STATE_CBR_HEADER;
            return;
        }
        chunkSize = parser.frameLength;

        // The format is built and published from the first valid header only; later headers change
        // only chunkSize.
        if (!initHeader) {
            samplesPerChunk = (parser.sampleRateIndex * 1_000_000L) / parser.sampleRate;
            RequestConfig formatBuilder = new RequestConfig();
            formatBuilder.id = mimeType;
            formatBuilder.subject = parser.mode;
            formatBuilder.mediaHeight = 4096;
            formatBuilder.maxDuration = parser.padding;
            formatBuilder.count = parser.sampleRate;
            formatBuilder.tag = lang;
            outTrack.flush(new Format(formatBuilder));
            initHeader = true;
        }
        // The four header bytes are written to the output first, which is why framePos is already
        // 4 when the body copy starts.
        mp3SyncPrefix.setPosition(0);
        outTrack.writeField(4, mp3SyncPrefix);
        chunksState = STATE_FRAMES;
    }

    /**
     * Passes at most the rest of the current frame from {@code chunk} to the output and returns the
     * number of bytes passed.
     */
    private int outTrack(ByteReader2 chunk) {
        // For example, with chunkSize 417, framePos 4 and 1000 bytes available, 413 bytes are
        // passed and the frame ends, leaving 587 bytes for the next scan.
        int n = Math.min(chunk.limit - chunk.position, chunkSize - framePos);
        outTrack.writeField(n, chunk);
        return n;
    }
}
