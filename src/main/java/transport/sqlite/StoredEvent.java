package transport.sqlite;

import app.runtime.EventPayload;
import app.runtime.TransportContext;

/** An event as the store holds it: its row id, its transport context and the event. */
public class StoredEvent {
    public final long id;
    public final TransportContext context;
    public final EventPayload payload;

    public StoredEvent(long id, TransportContext context, EventPayload payload) {
        this.id = id;
        this.context = context;
        this.payload = payload;
    }

    public long getId() {
        return id;
    }
}
