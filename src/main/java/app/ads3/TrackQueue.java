package app.ads3;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The output of one track of a ProgressiveMediaPeriod: its sample queue and its state (0 in use,
 * 2 released).
 */
public final class TrackQueue implements Encoder {
    public final ExtractorInput bufferPool;
    public final SampleQueue queue = new SampleQueue();
    public final AtomicInteger state = new AtomicInteger();
    public ProgressiveMediaPeriod owner;
    public Format format;
    /** Reads and drops the sample bytes; only the samples' count and times are kept. */
    public final NoOpEncoder bytes = new NoOpEncoder();

    public TrackQueue(ExtractorInput bufferPool) {
        this.bufferPool = bufferPool;
    }

    /** Whether the position lies within the queued samples, so no reload is needed. */
    public final boolean seek(long timeUs, boolean allowTimeBeyondBuffer) {
        synchronized (this.queue) {
            long latest = Math.max(this.queue.lastTimeUs, this.queue.largestTimeUs);
            return this.queue.length > 0 && (allowTimeBeyondBuffer || timeUs <= latest);
        }
    }

    /** A track that is not selected drops its samples. */
    public final void setSelected(boolean selected) {
        if (!selected) {
            this.queue.clear();
        }
    }

    public final void release() {
        this.queue.clear();
    }

    @Override
    public final void flush(Format newFormat) {
        this.format = newFormat;
    }

    @Override
    public final void readField(ByteReader2 buffer, int length) {
        this.bytes.readField(buffer, length);
    }

    @Override
    public final void writeField(int length, ByteReader2 buffer) {
        this.bytes.writeField(length, buffer);
    }

    @Override
    public final int measureSize(ByteReader sample, int length, boolean allowEndOfInput) {
        return this.bytes.measureSize(sample, length, allowEndOfInput);
    }

    @Override
    public final int measure(ByteReader sample, int length, boolean allowEndOfInput) {
        return this.bytes.measure(sample, length, allowEndOfInput);
    }

    /** A sample was written: it is counted and its time kept. */
    @Override
    public final void write(long timeUs, int flags, int size, int offset, BigInt2 encryptionData) {
        synchronized (this.queue) {
            this.queue.length++;
            this.queue.lastTimeUs = timeUs;
            this.queue.largestTimeUs = Math.max(this.queue.largestTimeUs, timeUs);
        }
    }
}
