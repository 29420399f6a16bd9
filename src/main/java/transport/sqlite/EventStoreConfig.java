package transport.sqlite;

/** The limits that SQLiteEventStore works within. */
public final class EventStoreConfig {
    /** How long, in ms, to keep trying to open or lock the database. */
    public final long lockTimeout;
    /** getTimeUntilCleanup takes this many ms off the wall clock; stored events older than that go. */
    public final long lastCleanupTimeMs;
    /** The most events loadEvents hands out at once. */
    public final int loadBatchSize;
    /** The most bytes the store may take; past it, new events are dropped. */
    public final long maxStorageSizeInBytes;

    public EventStoreConfig(long lockTimeout, long lastCleanupTimeMs, int loadBatchSize, long maxStorageSizeInBytes) {
        this.lockTimeout = lockTimeout;
        this.lastCleanupTimeMs = lastCleanupTimeMs;
        this.loadBatchSize = loadBatchSize;
        this.maxStorageSizeInBytes = maxStorageSizeInBytes;
    }

    public long getLockTimeout() {
        return lockTimeout;
    }

    public long getLastCleanupTimeMs() {
        return lastCleanupTimeMs;
    }

    public int getLoadBatchSize() {
        return loadBatchSize;
    }

    public long getMaxStorageSizeInBytes() {
        return maxStorageSizeInBytes;
    }
}
