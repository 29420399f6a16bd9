package app.ads3;

/**
 * One playback session of an EventTracker: its tag, window index, window sequence number
 * (timestamp, -1 while unknown), the ad it plays (params, null for content) and whether it was
 * created (isExhausted) and made current (isNewer).
 */
public final class RouteCursor {
    public final EventTracker owner;
    public final String tag;
    public final int index;
    public long timestamp;
    public final CacheKey params;
    public boolean isExhausted;
    public boolean isNewer;

    public RouteCursor(EventTracker owner, String tag, int index, TimedValue2 periodId) {
        this.owner = owner;
        this.tag = tag;
        this.index = index;
        this.timestamp = periodId == null ? -1L : periodId.timeUs;
        this.params = periodId != null && periodId.isAd() ? periodId : null;
    }
}
