package transport.sqlite;

import app.runtime.EventPayload;
import app.runtime.TransportContext;

/** An event that persistEvent has just stored. */
public final class PersistedEvent extends StoredEvent {
    public PersistedEvent(long id, TransportContext context, EventPayload payload) {
        super(id, context, payload);
    }
}
