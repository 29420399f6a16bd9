package app.ads3;

/**
 * The samples one track of a media period has queued: how many, how many more are being written,
 * and the latest sample times (Long.MIN_VALUE while none).
 */
public final class SampleQueue {
    public int length;
    public int extraCount;
    public long lastTimeUs = Long.MIN_VALUE;
    public long largestTimeUs = Long.MIN_VALUE;

    public final synchronized void clear() {
        this.length = 0;
        this.extraCount = 0;
        this.lastTimeUs = Long.MIN_VALUE;
        this.largestTimeUs = Long.MIN_VALUE;
    }
}
