package app.ads3;

/** Counts the cache service connections of a media source and the time they took. */
public final class CacheTimer {
    public int attempts;
    public int connected;
    public long totalMs;

    public final synchronized void record(long durationMs, boolean wasConnected) {
        this.attempts++;
        if (wasConnected) {
            this.connected++;
        }
        this.totalMs += durationMs;
    }
}
