/*
 * Parses a FLAC stream through a state machine that read advances one step per call. States 0 to 4
 * consume leading ID3 data, a 42-byte header, the stream marker, the metadata blocks and the first
 * frame's sync code, publishing a seek map to output and a seek source to the executor. From state
 * 5 on, each call buffers input, cuts out the bytes of one frame and passes them to output,
 * writing a sample once the next frame header is found. seek either restarts the state machine or
 * moves the segmented reader. init must run before read, since only init sets output and
 * taskExecutor.
 */
package app.ads3;

import app.util2.AppUtils;
import audio.KeyResolver;

import java.util.Arrays;

/**
 * Extracts data from FLAC container format.
 */
public final class FlacExtractor implements Extractor {

    /**
     * Keeps the 42 bytes read in state 1; they are passed to getSeekMap once metadata is complete.
     */
    public final byte[] header;
    /**
     * Frame data buffer of 32768 bytes; position marks the next unread byte and limit the end of
     * valid data.
     */
    public final ByteReader2 buffer;
    /**
     * Filled by KeyResolver.matches with the sample number of a matched frame header.
     */
    public final PositionHolder positionHolder;

    public TaskExecutor2 taskExecutor;
    public Encoder output;
    public Metadata drmInitData;
    public SegmentedReader segmentReader;

    /**
     * 0 to 4 are the setup steps in read; 5 and above mean frame reading.
     */
    public int state;

    public StreamMetadata metadata;

    /**
     * Despite the name, this counts samples (converted to microseconds with sampleRate when
     * written); -1 means the current frame's sample number is still unknown.
     */
    public long timeUs;
    public int bitrate;

    public int minFrameSize;

    /**
     * Bytes of the current frame already passed to output over one or more read calls.
     */
    public int segmentBytes;

    public FlacExtractor() {
        header = new byte[42];
        buffer = new ByteReader2(0, new byte[32768]);
        positionHolder = new PositionHolder();
        state = 0;
    }

    @Override
    public final boolean sniff(BufferedDataReader input) {
        AppUtils.peekId3Metadata(input, false);
        byte[] scratch = new byte[4];
        input.tryWriteBytesOrFail(scratch, 0, 4, false);

        // Big-endian value of the four peeked bytes.
        long value =
                ((long) scratch[0] & 0xFF) << 24
                        | ((long) scratch[1] & 0xFF) << 16
                        | ((long) scratch[2] & 0xFF) << 8
                        | (long) scratch[3] & 0xFF;
        // Compare against the FLAC stream marker.
        return value == 1716281667L;
    }

    @Override
    public final void init(TaskExecutor2 taskExecutor) {
        this.taskExecutor = taskExecutor;
        // output must exist before read reaches state 3, which flushes the seek map into it.
        output = taskExecutor.createEncoder(0, 1);
        taskExecutor.release();
    }

    @Override
    public final void seek(long position, long timeUs) {
        // Seeking to position 0 reparses from the ID3 step; any other position only moves an
        // existing segmented reader.
        if (position == 0) {
            state = 0;
        } else {
            SegmentReader seeker = segmentReader;
            if (seeker != null) {
                seeker.seekTo(timeUs);
            }
        }

        // A nonzero target time sets -1 so the next frame read peeks the frame header for its
        // sample number; seeking to time 0 starts counting at 0.
        this.timeUs = (timeUs != 0) ? -1 : 0;
        // Any partial frame from before the seek is discarded along with the buffered bytes.
        segmentBytes = 0;
        buffer.reset(0);
    }

    @Override
    public final int read(StreamWriter input, TimestampHolder seekPositionHolder)
            throws AudioException {
        switch (state) {
            case 0: {
                // Read leading ID3 data before the stream marker.
                BufferedDataReader reader = (BufferedDataReader) input;
                reader.bufferPosition = 0;
                long start = reader.getLimit();
                Metadata id3Data = AppUtils.peekId3Metadata(reader, true);
                long end = reader.getLimit();
                // Consumes exactly the bytes the ID3 peek advanced over.
                reader.skipBytes((int) (end - start));
                drmInitData = id3Data;
                state = 1;
                return 0;
            }
            case 1: {
                BufferedDataReader reader = (BufferedDataReader) input;
                reader.tryWriteBytesOrFail(header, 0, 42, false);
                reader.bufferPosition = 0;
                state = 2;
                return 0;
            }
            case 2: {
                byte[] scratch = new byte[4];
                ((BufferedDataReader) input).tryWriteBytes(scratch, 0, 4, false);
                long value =
                        ((long) scratch[0] & 0xFF) << 24
                                | ((long) scratch[1] & 0xFF) << 16
                                | ((long) scratch[2] & 0xFF) << 8
                                | (long) scratch[3] & 0xFF;
                // Same big-endian comparison as sniff, but here a mismatch fails the parse.
                if (value != 1716281667L) {
                    throw AudioException.create("Failed to read FLAC stream marker.", null);
                }
                state = 3;
                return 0;
            }
            case 3: {
                StreamMetadata metadata = this.metadata;
                boolean lastMetadataBlock;
                // Loops over metadata blocks until the one flagged as last has been handled.
                do {
                    BufferedDataReader reader = (BufferedDataReader) input;
                    reader.bufferPosition = 0;
                    BitReader3 blockHeader = new BitReader3(4, new byte[4]);
                    reader.tryWriteBytesOrFail(blockHeader.data, 0, 4, false);
                    lastMetadataBlock = blockHeader.readBit();
                    int type = blockHeader.readBits(7);
                    // The header holds one last-block bit, a 7-bit type and a 24-bit length; 4 is
                    // added, so a length field of 34 gives 38.
                    int length = blockHeader.readBits(24) + 4;
                    // Type 0 replaces any earlier StreamMetadata with one built from 38 bytes.
                    if (type == 0) {
                        byte[] metadataBytes = new byte[38];
                        reader.tryWriteBytes(metadataBytes, 0, 38, false);
                        metadata = new StreamMetadata(4, metadataBytes);
                    } else {
                        if (metadata == null) {
                            // Metadata starting with a block other than the stream info block is invalid.
                            throw new IllegalArgumentException();
                        }
                        // Type 3 swaps in a parsed seek table and copies every other field.
                        if (type == 3) {
                            ByteReader2 scratchData = new ByteReader2(length);
                            reader.tryWriteBytes(scratchData.data, 0, length, false);
                            SeekTable seekPoints = AppUtils.readLongPairs(scratchData);
                            metadata = new StreamMetadata(
                                    metadata.type, metadata.multiplier,
                                    metadata.maxFrameSize, metadata.minFrameSize, metadata.sampleRate,
                                    metadata.channelCount, metadata.bitsPerSample, metadata.totalSamples, seekPoints,
                                    metadata.drmInitData);
                        } else if (type == 4) {
                            ByteReader2 scratchData = new ByteReader2(length);
                            reader.tryWriteBytes(scratchData.data, 0, length, false);
                            scratchData.skip(4);
                            // Type 4 parses comments after a 4-byte skip; they are appended to
                            // existing entries, and a null parse keeps the existing ones.
                            Metadata merged = ByteArrayWrapper.create(Arrays.asList(
                                    (String[]) ByteArrayWrapper.parseComments(scratchData, false, false).comments));
                            Metadata existing = metadata.drmInitData;
                            if (existing != null) {
                                if (merged == null) {
                                    merged = existing;
                                } else {
                                    merged = existing.merge(merged.entries);
                                }
                            }
                            metadata = new StreamMetadata(metadata.type,
                                    metadata.multiplier, metadata.maxFrameSize, metadata.minFrameSize, metadata.sampleRate,
                                    metadata.channelCount, metadata.bitsPerSample, metadata.totalSamples,
                                    metadata.seekTable, merged);
                        } else if (type == 6) {
                            ByteReader2 scratchData = new ByteReader2(length);
                            reader.tryWriteBytes(scratchData.data, 0, length, false);
                            scratchData.skip(4);
                            // Type 6 adds one picture frame, merged after any existing entries.
                            RegularImmutableList pictures = ImmutableList.of(PictureFrame.readFrom(scratchData));
                            Metadata merged = new Metadata(pictures);
                            Metadata existing = metadata.drmInitData;
                            if (existing != null) {
                                merged = existing.merge(merged.entries);
                            }
                            metadata = new StreamMetadata(metadata.type,
                                    metadata.multiplier, metadata.maxFrameSize, metadata.minFrameSize, metadata.sampleRate,
                                    metadata.channelCount, metadata.bitsPerSample, metadata.totalSamples,
                                    metadata.seekTable, merged);
                        } else {
                            // Other block types are skipped by their full length.
                            reader.skipBytes(length);
                        }
                    }
                    int platformLevel = DisplayUtil.sdkInt;
                    // Stored after every block, and the local copy starts from this field.
                    this.metadata = metadata;
                } while (!lastMetadataBlock);

                // Uses minFrameSize with a floor of 6: a value of 4 gives 6.
                minFrameSize = Math.max(metadata.minFrameSize, 6);
                output.flush(this.metadata.getSeekMap(header, drmInitData));
                state = 4;
                return 0;
            }
            case 4: {
                BufferedDataReader reader = (BufferedDataReader) input;
                reader.bufferPosition = 0;
                byte[] syncBytes = new byte[2];
                reader.tryWriteBytesOrFail(syncBytes, 0, 2, false);
                // Two peeked bytes form a 16-bit big-endian value; the check below drops its two
                // low bits.
                int frameStartMarker = (syncBytes[0] & 0xff) << 8 | syncBytes[1] & 0xff;
                reader.bufferPosition = 0;
                // The first frame has to begin with the frame sync code.
                if (frameStartMarker >> 2 != 16382) {
                    throw AudioException.create("First frame does not start with sync code.", null);
                }
                // The full two-byte value is kept and later passed to KeyResolver.matches and
                // SegmentedReader.
                bitrate = frameStartMarker;
                TaskExecutor2 executor = this.taskExecutor;
                int platformLevel = DisplayUtil.sdkInt;
                long position = reader.position;
                long length = reader.length;
                StreamMetadata metadata = this.metadata;
                // A seek table wins; otherwise a known input length with a positive sample count
                // builds a SegmentedReader, which is also kept for seeking and reading; otherwise
                // only the duration is given.
                executor.setReader(metadata.seekTable != null ? new FlacSeekMap(metadata, position)
                        : length != -1L && metadata.totalSamples > 0L
                        ? (this.segmentReader = new SegmentedReader(metadata, bitrate, position, length)).index
                        : new StoredEvent(metadata.getDurationUs(), 0L));
                state = 5;
                return 0;
            }
            default:
                break;
        }

        BufferedDataReader reader = (BufferedDataReader) input;
        SegmentReader seeker = this.segmentReader;
        // Once the segmented reader has a current segment, it does the reading and the frame
        // search is skipped.
        if (seeker != null && seeker.current != null) {
            return seeker.readSegment(reader, seekPositionHolder);
        }

        // The number of the first frame is not known yet: peek it from the frame header.
        if (timeUs == -1) {
            reader.bufferPosition = 0;
            reader.ensureBuffered(1, false);
            byte[] flagByte = new byte[1];
            reader.tryWriteBytesOrFail(flagByte, 0, 1, false);
            // The low bit of the first byte picks 6 or 7 bytes to read for the number that
            // follows.
            int blockingFlag = flagByte[0] & 1;
            reader.ensureBuffered(2, false);
            int packetSize = blockingFlag != 1 ? 6 : 7;
            ByteReader2 scratch = new ByteReader2(packetSize);
            byte[] data = scratch.data;
            int offset;
            int bytesRead;
            for (offset = 0; offset < packetSize; offset += bytesRead) {
                // Reads until packetSize bytes are in or the buffer runs dry; setLimit then keeps
                // only what arrived.
                bytesRead = reader.readFromBuffer(data, offset, packetSize - offset);
                if (bytesRead == -1) {
                    break;
                }
            }
            scratch.setLimit(offset);
            reader.bufferPosition = 0;

            long packetTimecode = 0L;
            boolean errored = false;
            try {
                long value = scratch.parseLong();
                // With the bit clear, the value is scaled: 10 with a multiplier of 4096 gives
                // 40960; with the bit set it is used as is.
                packetTimecode = blockingFlag != 1 ? value * metadata.multiplier : value;
            } catch (NumberFormatException ex) {
                errored = true;
            }
            if (errored) {
                throw AudioException.create(null, null);
            }
            timeUs = packetTimecode;
            // The peeks were rewound, so the next call starts frame reading at the same bytes.
            return 0;
        }

        boolean foundEndOfInput = true;
        int oldLimit = buffer.limit;
        // Refills only when the buffer has room; a full buffer is never treated as end of input.
        if (oldLimit < 32768) {
            int bytesRead = reader.read(buffer.data, oldLimit, 32768 - oldLimit);
            if (bytesRead != -1) {
                foundEndOfInput = false;
            }
            if (!foundEndOfInput) {
                buffer.setLimit(oldLimit + bytesRead);
            } else if (buffer.limit - buffer.position == 0) {
                // Output the last pending sample.
                int platformLevel = DisplayUtil.sdkInt;
                // timeUs counts samples, so 88200 at 44100 Hz gives 2,000,000 microseconds.
                long lastSegmentTimeUs = timeUs * 1000000L / metadata.sampleRate;
                output.write(lastSegmentTimeUs, 1, segmentBytes, 0, null);
                return -1;
            }
        } else {
            foundEndOfInput = false;
        }

        int frameStartPosition = buffer.position;

        // Skip to the minimum bytes of a frame
        if (segmentBytes < minFrameSize) {
            // With minFrameSize 6, segmentBytes 2 and 10 bytes available, 4 bytes are skipped,
            // since no next header can start sooner.
            buffer.skip(Math.min(minFrameSize - segmentBytes, buffer.limit - frameStartPosition));
        }

        // Search for the start of the next frame.
        int searchPosition = buffer.position;
        long nextSegmentTimeUs;
        while (true) {
            found:
            {
                // Near the end of the buffer a header could be cut off, so the plain search stops
                // 16 bytes before limit.
                if (searchPosition > buffer.limit - 16) {
                    if (foundEndOfInput) {
                        while (true) {
                            int limit = buffer.limit;
                            // At end of input the search goes on up to limit minus minFrameSize.
                            if (searchPosition <= limit - minFrameSize) {
                                buffer.setPosition(searchPosition);
                                boolean matched = false;
                                try {
                                    matched = KeyResolver.matches(buffer, metadata, bitrate, positionHolder);
                                } catch (IndexOutOfBoundsException e) {
                                    // A truncated frame header counts as no match.
                                }
                                if (buffer.position > buffer.limit || !matched) {
                                    searchPosition++;
                                    continue;
                                }
                                break found;
                            }
                            // No header found: the rest of the buffer belongs to the current
                            // frame.
                            buffer.setPosition(limit);
                            break;
                        }
                    } else {
                        // More input may come, so the search stops here and resumes after the next
                        // fill.
                        buffer.setPosition(searchPosition);
                    }
                    nextSegmentTimeUs = -1L;
                    break;
                }
                buffer.setPosition(searchPosition);
                if (!KeyResolver.matches(buffer, metadata, bitrate, positionHolder)) {
                    searchPosition++;
                    continue;
                }
            }
            buffer.setPosition(searchPosition);
            // The matched header's sample number becomes the next frame's time.
            nextSegmentTimeUs = positionHolder.position;
            break;
        }

        // Bytes from the frame start to the found header, or to where the search stopped, go to
        // output.
        int frameBytes = buffer.position - frameStartPosition;
        buffer.setPosition(frameStartPosition);
        output.readField(buffer, frameBytes);
        segmentBytes += frameBytes;

        if (nextSegmentTimeUs != -1L) {
            int platformLevel = DisplayUtil.sdkInt;
            // Writes the finished frame with its own start time, then moves on to the next frame.
            long sampleTimeUs = timeUs * 1000000L / metadata.sampleRate;
            output.write(sampleTimeUs, 1, segmentBytes, 0, null);
            segmentBytes = 0;
            timeUs = nextSegmentTimeUs;
        }

        int remainingBytes = buffer.limit - buffer.position;
        // At least 16 unread bytes are kept in place; fewer are moved so the next fill has room.
        if (remainingBytes >= 16) {
            return 0;
        }
        // Move the unread bytes to the start of the buffer.
        System.arraycopy(buffer.data, buffer.position, buffer.data, 0, remainingBytes);
        // With position 32760 and limit 32768, 8 bytes move to the front and limit becomes 8.
        buffer.setPosition(0);
        buffer.setLimit(remainingBytes);

        return 0;
    }
}
