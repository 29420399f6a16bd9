/*
 * Reads audio samples from a byte reader whose bit depth and channel count are read from offset 12
 * of the sample source. Samples are 8-bit, 16-bit or packed two per byte.
 */
package app.ads3;

public final class BitReader implements SampleReader {
    public final int bitDepth;
    public final int channels;
    public final ByteReader2 input;
    public int lastByte;
    public int readCount;

    /**
     * The bit depth keeps only the low 8 bits of the first int read, and the channel count is the
     * next int.
     */
    public BitReader(SampleSizeBox sampleSource) {
        ByteReader2 byteReader2 = sampleSource.byteReader;
        this.input = byteReader2;
        byteReader2.setPosition(12);
        this.bitDepth = byteReader2.readPositiveInt() & 255;
        this.channels = byteReader2.readPositiveInt();
    }

    @Override
    public final int getChannels() {
        return this.channels;
    }

    @Override
    public final boolean isEndOfStream() {
        return false;
    }

    /**
     * Any depth other than 8 or 16 takes the nibble path. For example, byte 0xA7 gives 10 on the
     * even call and 7 on the following odd call, which reads no new byte.
     */
    @Override
    public final int readSample() {
        int i = this.bitDepth;
        ByteReader2 byteReader2 = this.input;
        if (i == 8) {
            return byteReader2.readUnsignedByte();
        }
        if (i == 16) {
            return byteReader2.readUnsignedShort();
        }
        // 4-bit samples: two per byte, high nibble first.
        int i2 = this.readCount;
        this.readCount = i2 + 1;
        if (i2 % 2 == 0) {
            int readUnsignedByte = byteReader2.readUnsignedByte();
            this.lastByte = readUnsignedByte;
            return (readUnsignedByte & 240) >> 4;
        }
        return this.lastByte & 15;
    }
}
