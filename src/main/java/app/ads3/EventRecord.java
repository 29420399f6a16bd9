package app.ads3;

/** A ping kept for sending later: its event state, when it was made, its query id and its url. */
public class EventRecord {
    public final int eventState;
    public final long timestamp;
    public final String gwsQueryId;
    public final String url;

    public EventRecord(int eventState, long timestamp, String gwsQueryId, String url) {
        this.eventState = eventState;
        this.timestamp = timestamp;
        this.gwsQueryId = gwsQueryId;
        this.url = url;
    }
}
