/*
 * Immutable value record that adds flags, a count and a timestamp to the key and fingerprint held
 * by its parent type.
 */
package oblanex;

public final class EntryRecord extends tasks.PackTask {
    public final int flags;

    public final int count;

    public final long timestamp;

    public EntryRecord(int key, String fingerprint, int flags, int count, long timestamp) {
        super(key, fingerprint);
        this.flags = flags;
        this.count = count;
        this.timestamp = timestamp;
    }
}
