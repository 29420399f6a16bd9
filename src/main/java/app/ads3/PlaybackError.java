package app.ads3;

/**
 * An error that stopped playback. cacheKey names the media period it came from, or is null when it
 * belongs to no one period.
 */
public final class PlaybackError extends Exception {
    public final CacheKey cacheKey;

    public PlaybackError(String message, Throwable cause, CacheKey cacheKey) {
        super(message, cause);
        this.cacheKey = cacheKey;
    }
}
