/*
 * Caches the delegate's track groups and fetches them again once the cached entry has expired,
 * using the given clock and time-to-live.
 */
package app.ads3;

import java.util.concurrent.atomic.AtomicReference;

import q4.AdResult;

public final class ExpiringSupplier implements TrackGroupSource {
    public final AtomicReference cache = new AtomicReference();
    public final AdResult clock;
    public final TrackGroupSource delegate;
    public final long ttlMillis;

    public ExpiringSupplier(TrackGroupSource trackGroupSource, long j, AdResult adResult) {
        this.clock = adResult;
        this.delegate = trackGroupSource;
        this.ttlMillis = j;
    }

    /**
     * The delegate is called only on the first call or after expiry, and an entry counts as
     * expired only when expiresAt is strictly below the clock's current time. If the delegate
     * throws, the old entry stays in place.
     */
    @Override
    public final ExecutionResult getTrackGroups() {
        CachedResult cachedResult = (CachedResult) this.cache.get();
        // Refresh the cached result once it has expired.
        if (cachedResult == null || ((cachedResult.expiresAt < cachedResult.clock.currentTimeMillis()) ? 1 : 0) != 0) {
            CachedResult cachedResult2 = new CachedResult(this.delegate.getTrackGroups(), this.ttlMillis, this.clock);
            this.cache.set(cachedResult2);
            cachedResult = cachedResult2;
        }
        return cachedResult.result;
    }

    @Override
    public final int getSelectedTrackCount() {
        return 16;
    }
}
