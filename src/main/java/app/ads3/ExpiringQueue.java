/*
 * Keeps timed entries with a size limit and a timeout. Entries removed for age are counted both in
 * the running stats and in their snapshot.
 */
package app.ads3;

import java.util.LinkedList;

public final class ExpiringQueue {
    public final LinkedList entries = new LinkedList<>();
    public final int limit;
    public final int timeoutMillis;
    public final WindowStats stats;

    // Drops entries from the head until the oldest one is younger than the timeout
    public final void evictExpired() {
        // Only the head is checked, so this relies on entries being in creation order. For
        // example, with a 1000 ms timeout and entries aged 1500 ms and 400 ms, only the first is
        // removed.
        while (!entries.isEmpty()) {
            TimedEntry first = (TimedEntry) entries.getFirst();
            if (System.currentTimeMillis() - first.createdAt < timeoutMillis) {
                break;
            }
            WindowStats stats = this.stats;
            stats.expired++;
            stats.snapshot.expired++;
            entries.remove();
        }
    }

    public ExpiringQueue(int limit, int timeoutMillis) {
        this.limit = limit;
        this.timeoutMillis = timeoutMillis;
        stats = new WindowStats();
    }
}
