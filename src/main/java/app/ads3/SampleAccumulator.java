/*
 * Accumulates decoder input buffers into one larger buffer. Its data starts at the first appended
 * sample's time, and timestampUs tracks the last appended sample.
 */
package app.ads3;

import java.nio.ByteBuffer;

// Packs several input buffers into one, up to a sample count and a byte limit.
public final class SampleAccumulator extends DecoderInputBuffer
{
    public int maxSampleCount;
    public int sampleCount;
    public long timestampUs;
    
    public SampleAccumulator() {
        super(2);
        // By default, at most 32 samples are merged into one buffer.
        this.maxSampleCount = 32;
    }
    
    @Override
    public final void clear() {
        super.clear();
        // Resetting the count makes the next append act as the first sample again.
        this.sampleCount = 0;
    }
    
    public final boolean append(final DecoderInputBuffer buffer) {
        // Incoming buffers must not carry any of these three flag bits.
        Preconditions.checkArgument(!buffer.getFlag(1073741824));
        Preconditions.checkArgument(!buffer.getFlag(268435456));
        Preconditions.checkArgument(!buffer.getFlag(4));
        // Limits apply only once a sample is held, so the first append is always accepted. Later
        // appends are refused past the sample cap, on a mismatch of the Integer.MIN_VALUE flag, or
        // when the bytes would exceed 3072000. For example, 3000000 held plus 100000 incoming is
        // refused.
        if (this.sampleCount > 0) {
            if (this.sampleCount >= this.maxSampleCount || buffer.getFlag(Integer.MIN_VALUE) != this.getFlag(Integer.MIN_VALUE)) {
                return false;
            }
            if (buffer.data != null && this.data != null && this.data.position() + buffer.data.remaining() > 3072000) {
                return false;
            }
        }
        // The first sample sets the start time and, if it carries flag 1, the flags.
        if (this.sampleCount++ == 0) {
            this.timeUs = buffer.timeUs;
            if (buffer.getFlag(1)) {
                this.flags = 1;
            }
        }
        if (buffer.getFlag(Integer.MIN_VALUE)) {
            this.flags = Integer.MIN_VALUE;
        }
        final ByteBuffer data = buffer.data;
        if (data != null) {
            this.ensureSpaceForWrite(data.remaining());
            this.data.put(data);
        }
        // After each accepted append, this holds that sample's time, so it ends as the last
        // sample's time.
        this.timestampUs = buffer.timeUs;
        return true;
    }
}
