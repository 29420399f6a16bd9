/*
 * Decodes blocks of 4-bit ADPCM audio into interleaved 16-bit little-endian PCM and hands it to an
 * Encoder in buffers of about a tenth of a second. The constructor reads frames per block from the
 * format data, checks that value against block size and channel count, and sizes the input and
 * output buffers for whole blocks. decodeBlocks reads whole blocks from a BufferedDataReader into
 * blockBuffer, decodes them into outputBuffer, passes the bytes to the sink and calls flushFrames
 * once enough frames are pending. reset clears that state and sets the base timestamp, and
 * scheduleDecode runs a DecodeTask on the executor, then flushes the sink with the PCM format.
 */
package app.ads3;

public final class AdpcmDecoder implements AudioDecoderSource {

    public final int framesPerBlock;
    public final int framesPerBuffer;
    public final byte[] blockBuffer;
    public final ByteReader2 outputBuffer;
    public final Encoder audioSink;
    /**
     * Count of input bytes read into blockBuffer and not yet consumed as whole blocks.
     */
    public int bufferPos;
    /**
     * Decoded PCM bytes given to the sink but not yet covered by a flushFrames call.
     */
    public int pendingBytes;
    public final TaskExecutor2 taskExecutor;
    public final ChunkHeader streamFormat;
    public long baseTimeUs;
    /**
     * Frames flushed since the last reset; together with baseTimeUs this gives each flush its
     * timestamp.
     */
    public long elapsedSamples;

    public final Format pcmCodec;
    /**
     * Indexed by a 4-bit code: magnitudes 0 to 3 lower the step index by one and magnitudes 4 to 7
     * raise it by 2, 4, 6 or 8; the sign bit does not change the adjustment.
     */
    public static final int[] indexTable = {-1, -1, -1, -1, 2, 4, 6, 8, -1, -1, -1, -1, 2, 4, 6, 8};
    /**
     * Step sizes for step indexes 0 to 88; every index is clamped to that range before it is used
     * here.
     */
    public static final int[] stepTable = {7, 8, 9, 10, 11, 12, 13, 14, 16, 17, 19, 21, 23, 25, 28, 31, 34, 37, 41, 45, 50, 55, 60, 66, 73, 80, 88, 97, 107, 118, 130, 143, 157, 173, 190, 209, 230, 253, 279, 307, 337, 371, 408, 449, 494, 544, 598, 658, 724, 796, 876, 963, 1060, 1166, 1282, 1411, 1552, 1707, 1878, 2066, 2272, 2499, 2749, 3024, 3327, 3660, 4026, 4428, 4871, 5358, 5894, 6484, 7132, 7845, 8630, 9493, 10442, 11487, 12635, 13899, 15289, 16818, 18500, 20350, 22385, 24623, 27086, 29794, 32767};

    public AdpcmDecoder(TaskExecutor2 socketExecutor, Encoder sink, ChunkHeader format) throws AudioException {
        this.taskExecutor = socketExecutor;
        this.audioSink = sink;
        this.streamFormat = format;
        // offset is used as the sample rate, so a buffer holds a tenth of a second, e.g. 44100
        // gives 4410 frames; max keeps rates below 10 from giving zero.
        this.framesPerBuffer = Math.max(1, format.offset / 10);
        byte[] data = format.data;
        int dataLen = data.length;

        byte b0 = data[0];
        byte b1 = data[1];
        int b2 = data[2];
        int b3 = data[3];
        int lowByte = b2 & 0xFF;
        // Frames per block is a little-endian 16-bit value stored in bytes 2 and 3 of the format
        // data.
        int framesInBlock = lowByte | ((b3 & 0xFF) << 8);
        this.framesPerBlock = framesInBlock;
        int channelCount = format.flags;
        // Each channel's part of a block starts with a 4-byte header that holds one sample, and
        // the remaining bytes carry size bits per sample, hence the +1; e.g. count 1024, 2
        // channels, size 4 gives (1024-8)*8/8+1 = 1017.
        int expectedFramesPerBlock = (format.count - (channelCount * 4)) * 8 / (format.size * channelCount) + 1;
        if (framesInBlock != expectedFramesPerBlock) {
            StringBuilder message = new StringBuilder("Expected frames per block: ");
            message.append(expectedFramesPerBlock);
            message.append("; got: ");
            message.append(framesInBlock);
            throw AudioException.create(message.toString(), null);
        }
        int utilValue = DisplayUtil.value;
        // Ceiling division, so whole blocks cover a full buffer: 4410 frames at 1017 frames per
        // block needs 5 blocks.
        int blocksPerBuffer = ((this.framesPerBuffer + this.framesPerBlock) - 1) / this.framesPerBlock;
        this.blockBuffer = new byte[format.count * blocksPerBuffer];
        // Two bytes per decoded sample for each channel, for every block that fits in the input
        // buffer.
        this.outputBuffer = new ByteReader2(((channelCount * (this.framesPerBlock + this.framesPerBlock)) * blocksPerBuffer));

        int offset = format.offset;
        // Bits per second of the coded stream, e.g. 1024*44100*8/1017 = 355228.
        int bitrate = ((format.count * offset) * 8) / this.framesPerBlock;
        RequestConfig rc = new RequestConfig();
        rc.subject = "audio/raw";
        rc.bitrate = bitrate;
        rc.mediaWidth = bitrate;
        // Two bytes per sample across all channels for one buffer.
        int maxInputSize = (this.framesPerBuffer + this.framesPerBuffer) * channelCount;
        rc.mediaHeight = maxInputSize;
        rc.channelCount = format.flags;
        rc.sampleRate = offset;
        rc.bytesPerSample = 2;
        this.pcmCodec = new Format(rc);
    }

    @Override
    public final void scheduleDecode(int value, long position) {
        DecodeTask task = new DecodeTask(this.streamFormat, this.framesPerBlock, value, position);
        this.taskExecutor.execute(task);
        this.audioSink.flush(this.pcmCodec);
    }

    @Override
    public final boolean decodeBlocks(BufferedDataReader reader, long remainingBytes) {
        boolean eof;
        int bufferFrames = this.framesPerBuffer;
        int pending = this.pendingBytes;
        ChunkHeader dh = this.streamFormat;
        int channelCount = dh.flags;

        // Frames still missing from a full buffer, counting pendingBytes at two bytes per sample
        // per channel.
        int framesNeeded = bufferFrames - (pending / (channelCount + channelCount));
        int blockFrames = this.framesPerBlock;
        int utilValue = DisplayUtil.value;
        // Rounded up to whole blocks: with nothing pending, 4410 frames at 1017 per block and
        // count 1024 give a target of 5120 bytes.
        int targetBufferedBytes = (((framesNeeded + blockFrames) - 1) / blockFrames) * dh.count;

        // When remainingBytes is zero nothing is read, and only the output already pending is
        // flushed below.
        if (remainingBytes == 0) {
            eof = true;
        } else {
            eof = false;
        }

        while (!eof) {
            int bufferSize = this.bufferPos;
            if (bufferSize >= targetBufferedBytes) {
                break;
            }
            // Requests no more than the target still needs and never more than remainingBytes; a
            // -1 result from the reader ends the stream.
            long readCount = Math.min(targetBufferedBytes - bufferSize, remainingBytes);
            int bytesRead = reader.read(this.blockBuffer, this.bufferPos, (int) readCount);
            if (bytesRead == -1) {
                eof = true;
                continue;
            }
            this.bufferPos = this.bufferPos + bytesRead;
        }

        // Only whole blocks are decoded; a trailing partial block is not decoded in this call.
        int blockCount = this.bufferPos / this.streamFormat.count;
        if (blockCount > 0) {
            byte[] sourceData = this.blockBuffer;
            ByteReader2 outputBuffer = this.outputBuffer;

            for (int block = 0; block < blockCount; block++) {

                int channel = 0;
                while (true) {
                    ChunkHeader header = this.streamFormat;
                    int channels = header.flags;
                    if (channel >= channels) {
                        break;
                    }
                    byte[] output = outputBuffer.data;
                    int blockSize = header.count;
                    // The 4-byte channel headers sit at the start of the block, and the channel
                    // data follows all of them.
                    int headerOffset = channel * 4 + block * blockSize;
                    int dataOffset = channels * 4 + headerOffset;
                    // Example: count 1024 in stereo gives 508 data bytes and 1016 codes, and the
                    // header sample brings that to 1017 frames per channel.
                    int dataBytesPerChannel = blockSize / channels - 4;

                    int highByte = (sourceData[headerOffset + 1] & 0xFF) << 8;
                    // Header bytes 0 and 1 hold the first sample as a signed little-endian 16-bit
                    // value; byte 2 holds the starting step index, capped at 88.
                    int sample = (short) (sourceData[headerOffset] & 0xFF | highByte);
                    int stepIndex = Math.min(sourceData[headerOffset + 2] & 0xFF, 88);
                    int step = stepTable[stepIndex];

                    int elementIndex = (this.framesPerBlock * block) * channels + channel;
                    // Output is interleaved by channel at two bytes per sample, so each frame
                    // takes 2*channels bytes.
                    int outputIndex = elementIndex + elementIndex;

                    output[outputIndex] = (byte) (sample & 0xFF);
                    output[outputIndex + 1] = (byte) (sample >> 8);

                    // Each nibble is one 4-bit ADPCM code; data is interleaved per channel in 4-byte groups.
                    for (int nibble = 0; nibble < dataBytesPerChannel + dataBytesPerChannel; nibble++) {
                        // Each 4-byte group of a channel holds 8 codes, and the groups of all
                        // channels alternate; in stereo, code 9 is the high nibble of byte 0 in
                        // the channel's second group, 8 bytes further on.
                        int groupOffset = nibble / 8 * channels * 4 + dataOffset;
                        int sampleNibbles = sourceData[nibble / 2 % 4 + groupOffset] & 0xFF;
                        int code;
                        if (nibble % 2 == 0) {
                            code = sampleNibbles & 0xF;
                        } else {
                            code = sampleNibbles >> 4;
                        }

                        int magnitude = code & 7;
                        // Bit 3 is the sign and bits 0 to 2 are the magnitude: code 5 with step 16
                        // gives (11*16)>>3 = 22 and code 13 gives -22; the sum is clamped to the
                        // 16-bit range.
                        int delta = (magnitude + magnitude + 1) * step >> 3;
                        if ((code & 8) != 0) {
                            delta = -delta;
                        }
                        sample = DisplayUtil.clamp(sample + delta, -32768, 32767);
                        outputIndex += channels + channels;

                        output[outputIndex] = (byte) (sample & 0xFF);
                        output[outputIndex + 1] = (byte) (sample >> 8);

                        // The step for the next code comes from this code's index adjustment,
                        // clamped to 0..88.
                        stepIndex = DisplayUtil.clamp(stepIndex + indexTable[code], 0, 88);
                        step = stepTable[stepIndex];
                    }
                    channel = channel + 1;
                }
            }

            int decodedFrames = this.framesPerBlock * blockCount;
            int decodedBytes = (decodedFrames + decodedFrames) * this.streamFormat.flags;
            outputBuffer.rewind(0);
            outputBuffer.setLimit(decodedBytes);
            this.bufferPos = this.bufferPos - (blockCount * this.streamFormat.count);
            ByteReader2 decoded = this.outputBuffer;
            int decodedSize = decoded.size;
            audioSink.readField(decoded, decodedSize);
            int totalPending = this.pendingBytes += decodedSize;
            int flags = this.streamFormat.flags;
            int pendingFrames = totalPending / (flags + flags);
            int flushThreshold = this.framesPerBuffer;
            // Only one buffer's worth is flushed here; any surplus stays pending for the next call
            // or for the end of input.
            if (pendingFrames >= flushThreshold) {
                flushFrames(flushThreshold);
            }
        }
        // At the end of input every whole pending frame is flushed, even when that is less than a
        // full buffer.
        if (eof) {
            int remainingPending = this.pendingBytes;
            int flags = this.streamFormat.flags;
            int framesToFlush = remainingPending / (flags + flags);
            if (framesToFlush > 0) {
                flushFrames(framesToFlush);
            }
        }
        return eof;
    }

    public final void flushFrames(int frameCount) {
        long baseTime = this.baseTimeUs;
        // Start time of the frames in this flush, computed before elapsedSamples advances, e.g.
        // 4410 samples at 44100 gives 100000 microseconds after baseTimeUs.
        long elapsedTime = DisplayUtil.scale(this.elapsedSamples, 1000000L, this.streamFormat.offset);
        int byteCount = (frameCount + frameCount) * this.streamFormat.flags;
        int pending = this.pendingBytes;
        // The fourth argument is the number of pending bytes that remain after this write.
        this.audioSink.write(baseTime + elapsedTime, 1, byteCount, pending - byteCount, null);
        this.elapsedSamples += (long) frameCount;
        this.pendingBytes = this.pendingBytes - byteCount;
    }

    /**
     * Clears buffered input, pending output and the sample count, so timestamps restart from the
     * new baseTimeUs.
     */
    @Override
    public final void reset(long baseTimeUs) {
        this.bufferPos = 0;
        this.baseTimeUs = baseTimeUs;
        this.pendingBytes = 0;
        this.elapsedSamples = 0;
    }
}
