package app.ads3;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The output of one track of a ProgressiveMediaPeriod: its sample queue and its state (0 in use,
 * 2 released).
 */
public final class TrackQueue {
    public final ExtractorInput bufferPool;
    public final SampleQueue queue = new SampleQueue();
    public final AtomicInteger state = new AtomicInteger();
    public ProgressiveMediaPeriod owner;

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
}
