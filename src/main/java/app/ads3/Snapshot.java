/*
 * Copies a SnapshotSource's fields into final fields, except that the start and end times collapse
 * into one elapsed duration.
 */
package app.ads3;

public final class Snapshot {
    public final int kind;
    public final long elapsedMillis;
    public final boolean enabled;
    public final int count;
    public final int maxSize;
    public final int startIndex;
    public final String label;
    public final String title;
    public final String category;
    public final String description;

    public Snapshot(SnapshotSource src) {
        this.kind = src.kind;
        long end = src.endMillis;
        long start = src.startMillis;
        // Elapsed is end minus start, so end 1500 and start 1200 give 300, and the result is
        // negative if end comes before start.
        this.elapsedMillis = end - start;
        this.enabled = src.enabled;
        this.count = src.count;
        this.maxSize = src.maxSize;
        this.startIndex = src.startIndex;
        this.label = src.label;
        this.title = src.title;
        this.category = src.category;
        this.description = src.description;
    }
}
