package app.ads3;

import q4.AdResult;

/** A pending result that ExpiringSupplier keeps until expiresAt, read from clock. */
public final class CachedResult {
    public final ExecutionResult result;
    public final AdResult clock;
    public final long expiresAt;

    public CachedResult(ExecutionResult result, long ttlMillis, AdResult clock) {
        this.result = result;
        this.clock = clock;
        this.expiresAt = clock.currentTimeMillis() + ttlMillis;
    }
}
