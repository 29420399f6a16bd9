package app.ads3;

/** A ping kept for sending later: when it was made, its query id, its url and its event state. */
public final class OfflinePing {
    public final long timestamp;
    public final String gwsQueryId;
    public final Object url;
    public final int eventState;

    public OfflinePing(long timestamp, String gwsQueryId, Object url, int eventState) {
        this.timestamp = timestamp;
        this.gwsQueryId = gwsQueryId;
        this.url = url;
        this.eventState = eventState;
    }
}
