/*
 * Holds four buffer durations, defaulting to 15000000, 30000000, 2500000 and 5000000, plus a
 * buffering flag and counter. Both resets clear the counter and flag, and one of them can also
 * release a BufferAllocator.
 */
package app.ads3;

public final class BufferConfig {
    public final BufferAllocator lock;

    public long minBufferUs = 15000000L;
    public boolean isBuffering;
    public int bufferingCount;
    public long maxBufferUs = 30000000L;
    public long bufferForPlaybackUs = 2500000L;
    public long bufferForRebufferUs = 5000000L;

    public BufferConfig() {
        this.lock = new BufferAllocator();
    }

    /**
     * With reset true, the allocator's pending count is zeroed under its monitor, and release is
     * called only if the count was above zero, so a second reset in a row releases nothing. The
     * nested lock on the same object is reentrant.
     */
    public final void resetInternal(boolean reset) {
        this.bufferingCount = 0;
        this.isBuffering = false;
        if (reset) {
            final BufferAllocator allocator = this.lock;
            synchronized(this.lock) {
                synchronized (allocator) {
                    final int pending = allocator.pending;
                    allocator.pending = 0;
                    if (pending > 0) {
                        allocator.release();
                    }
                    return;

                }
            }
        }
    }

    public final void reset() {
        this.resetInternal(false);
    }

    public final void resetAndRelease() {
        this.resetInternal(true);
    }
}
