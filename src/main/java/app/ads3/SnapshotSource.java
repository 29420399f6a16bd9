package app.ads3;

/**
 * Mutable fields from which a Snapshot is taken: the event's kind, its start and end times in
 * milliseconds, its counters and its labels.
 */
public final class SnapshotSource {
    public int kind;
    public long startMillis;
    public long endMillis;
    public boolean enabled;
    public int count;
    public int maxSize;
    public int startIndex;
    public String label;
    public String title;
    public String category;
    public String description;
}
