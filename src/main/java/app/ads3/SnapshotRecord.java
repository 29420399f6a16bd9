package app.ads3;

/** One ad snapshot: the ad's id and when it was taken. */
public final class SnapshotRecord {
    public final String adId;
    public final long timestamp;

    public SnapshotRecord(String adId, long timestamp) {
        this.adId = adId;
        this.timestamp = timestamp;
    }
}
