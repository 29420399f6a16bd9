package app.ads3;

/** Told by an EventTracker when a playback session becomes the current one. */
public interface SessionListener {
    void onSessionChanged(SnapshotKey eventTime, String sessionId);
}
