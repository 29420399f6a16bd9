package app.ads3;

import java.util.Collections;

/**
 * What a FLAC stream's STREAMINFO block says: block sizes in samples (type is the minimum,
 * multiplier the maximum), frame sizes in bytes, sample rate, channels, bits per sample and the
 * total sample count, with the seek table and metadata that later blocks add.
 */
public final class StreamMetadata {
    public final int type;
    public final int multiplier;
    public final int minFrameSize;
    public final int maxFrameSize;
    public final int sampleRate;
    public final int channelCount;
    public final int bitsPerSample;
    public final long totalSamples;
    public final SeekTable seekTable;
    public final Metadata drmInitData;

    /** Parses the STREAMINFO block that starts offset bytes into data. */
    public StreamMetadata(int offset, byte[] data) {
        BitReader3 bits = new BitReader3(data.length, data);
        bits.bytePosition = offset;
        this.type = bits.readBits(16);
        this.multiplier = bits.readBits(16);
        this.minFrameSize = bits.readBits(24);
        this.maxFrameSize = bits.readBits(24);
        this.sampleRate = bits.readBits(20);
        this.channelCount = bits.readBits(3) + 1;
        this.bitsPerSample = bits.readBits(5) + 1;
        this.totalSamples = ((long) bits.readBits(4) << 32) | (bits.readBits(32) & 0xFFFFFFFFL);
        this.seekTable = null;
        this.drmInitData = null;
    }

    public StreamMetadata(int type, int multiplier, int maxFrameSize, int minFrameSize, int sampleRate, int channelCount, int bitsPerSample, long totalSamples, SeekTable seekTable, Metadata drmInitData) {
        this.type = type;
        this.multiplier = multiplier;
        this.maxFrameSize = maxFrameSize;
        this.minFrameSize = minFrameSize;
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.bitsPerSample = bitsPerSample;
        this.totalSamples = totalSamples;
        this.seekTable = seekTable;
        this.drmInitData = drmInitData;
    }

    /** The stream's length in microseconds, or -9223372036854775807 when the sample count is unknown. */
    public final long getDurationUs() {
        return totalSamples == 0 ? -9223372036854775807L : totalSamples * 1000000L / sampleRate;
    }

    /**
     * The audio format of the stream: FLAC with the stream marker and STREAMINFO block as its
     * initialization data, and the metadata found in the blocks and in the ID3 data before them.
     */
    public final Format getSeekMap(byte[] header, Metadata id3Metadata) {
        header[4] = (byte) 0x80;
        RequestConfig builder = new RequestConfig();
        builder.setDescription("audio/flac");
        builder.maxInputSize = maxFrameSize > 0 ? maxFrameSize : -1;
        builder.setMaxDuration(channelCount);
        builder.setCount(sampleRate);
        builder.setItemList(Collections.singletonList(header));
        Metadata metadata = drmInitData;
        if (metadata == null) {
            metadata = id3Metadata;
        } else if (id3Metadata != null) {
            metadata = metadata.merge(id3Metadata.entries);
        }
        builder.setFileInfo(metadata);
        return new Format(builder);
    }
}
