package app.ads3;

import java.util.LinkedList;

/**
 * The timing of one ad's requests as CacheCallbacks records it: when the request started, was
 * last seen, first and last answered (-1 while unknown), and the pending timestamps.
 */
public final class RequestState implements ThrottleListener {
    public final Object lock = new Object();
    public final q4.AdResult clock;
    public final RequestThrottler throttler;
    public final LinkedList<TimestampTracker> pendingTimestamps = new LinkedList<>();
    public int pendingCount;
    public long requestStartMs = -1;
    public long lastSeenMs = -1;
    public long firstResponseMs = -1;
    public long lastResponseMs = -1;

    public RequestState(q4.AdResult clock, RequestThrottler throttler) {
        this.clock = clock;
        this.throttler = throttler;
    }
}
