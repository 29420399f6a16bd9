/*
 * Accumulates bytes from a reader in segments and writes whole blocks to the encoder. Each write
 * is stamped with a time built from the seek position and the number of blocks already written.
 * The constructor checks the block size and configures the decoder. seek resets the counters, and
 * onBlockError posts a decode task and flushes the decoder.
 */
package app.ads3;

public final class SegmentedStreamReader implements AudioDecoderSource {
    public long segmentIndex;
    public int bufferedBytes;
    public long position;
    public final TaskExecutor2 eventSink;
    public final Encoder input;

    public final ChunkHeader params;
    public final int segmentSize;
    public final s1_2 decoder;

    public SegmentedStreamReader(TaskExecutor2 eventSink, Encoder input, ChunkHeader params, String subject, int option) throws AudioException {
        this.eventSink = eventSink;
        this.input = input;
        this.params = params;
        // The expected block size is flags times size, divided by 8. For example, flags 2 and size
        // 16 give 4 bytes, and count must equal this or construction throws.
        int i = params.flags * params.size / 8;
        if (params.count != i) {
            throw AudioException.create("Expected block size: " + i + "; got: " + params.count, null);
        }

        int bufferBytes = params.offset * i;
        int bufferBits = bufferBytes * 8;
        // The segment is a tenth of offset blocks' worth of bytes, but never less than one block.
        // For example, offset 1000 with 4-byte blocks gives 4000 bytes and a 400-byte segment.
        this.segmentSize = Math.max(i, bufferBytes / 10);

        RequestConfig requestConfig = new RequestConfig();
        requestConfig.subject = subject;
        requestConfig.bufferBits = bufferBits;
        requestConfig.mediaWidth = bufferBits;
        requestConfig.mediaHeight = this.segmentSize;
        requestConfig.flags = params.flags;
        requestConfig.offset = params.offset;
        requestConfig.option = option;
        this.decoder = new s1_2(requestConfig);
    }

    @Override
    public final boolean read(BufferedDataReader reader, long length) {
        long lengthRemaining = length;
        // Read data until length has been consumed or the buffer reaches the segment size
        while (lengthRemaining > 0 && bufferedBytes < segmentSize) {
            long bytesToRead = Math.min(segmentSize - bufferedBytes, lengthRemaining);
            int readLength = (int) bytesToRead;
            int bytesRead = input.measure(reader, readLength, true);
            if (bytesRead == -1) {
                lengthRemaining = 0;
                break;
            }
            bufferedBytes += bytesRead;
            lengthRemaining -= bytesRead;
        }
        int blockSize = params.count;
        // Only whole blocks are written, and leftover bytes stay counted for the next call. For
        // example, 10 buffered bytes with 4-byte blocks writes 8 and keeps 2.
        int totalBlocks = bufferedBytes / blockSize;
        if (totalBlocks > 0) {
            // The timestamp adds the seek position to segmentIndex scaled by 1000000 against
            // offset, so it advances with the number of blocks written since the last seek.
            long presentationTimeUs = position + DisplayUtil.scaleTimestamp(segmentIndex, 1000000, params.offset);
            int size = totalBlocks * blockSize;
            int remainder = bufferedBytes - size;

            input.write(presentationTimeUs, 1, size, remainder, null);
            segmentIndex += totalBlocks;
            bufferedBytes = remainder;
        }
        // Returns true once the requested length is consumed or the input has ended. False means
        // data remains in the requested length.
        return lengthRemaining <= 0;
    }

    @Override
    public final void seek(long position) {
        // Seeking drops buffered bytes and restarts the block count, so timestamps continue from
        // the new position.
        this.position = position;
        bufferedBytes = 0;
        segmentIndex = 0;
    }

    @Override
    public final void onBlockError(int blockIndex, long timeUs) {
        DecodeTask task = new DecodeTask(params, 1, blockIndex, timeUs);
        eventSink.post(task);
        input.flush(decoder);
    }
}
