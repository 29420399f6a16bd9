/*
 * Wraps a sample stream so its timestamps are shifted by a fixed offset: skips subtract the offset
 * before reaching the wrapped stream, and buffers that are read have it added back. All other
 * calls pass straight through.
 */
package app.ads3;

public final class OffsetSampleStream implements SampleStream {

    public final SampleStream stream;

    /**
     * Added to read times; with an offset of 1000 us, a sample at 500 us reads as 1500 us.
     */
    public final long timeOffsetUs;

    public OffsetSampleStream(SampleStream sampleStream, long j) {
        this.stream = sampleStream;
        this.timeOffsetUs = j;
    }

    @Override // app.ads3.SampleStream
    public final int skipData(long j) {
        // Converts an outer time to the wrapped stream's time: skipping to 3000 with an offset of
        // 1000 asks the inner stream for 2000.
        return this.stream.skipData(j - this.timeOffsetUs);
    }

    @Override // app.ads3.SampleStream
    public final void maybeThrowError() {
        this.stream.maybeThrowError();
    }

    @Override // app.ads3.SampleStream
    public final int readData(LegacyCounter legacyCounter, DecoderInputBuffer decoderInputBuffer, int i) {
        int result = this.stream.readData(legacyCounter, decoderInputBuffer, i);
        // -4: a buffer was read, so its time is shifted by the offset
        if (result == -4) {
            // Clamped at zero so a negative offset cannot give a negative time; 200 with an offset
            // of -500 gives 0.
            decoderInputBuffer.timeUs = Math.max(0L, decoderInputBuffer.timeUs + this.timeOffsetUs);
        }
        return result;
    }

    @Override // app.ads3.SampleStream
    public final boolean isReady() {
        return this.stream.isReady();
    }
}
