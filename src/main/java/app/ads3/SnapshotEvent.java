package app.ads3;

/** A snapshot taken of an ad: the ad's id and when. */
public interface SnapshotEvent {
    String getAdId();

    long getTimestamp();
}
