package transport.sqlite;

import java.io.Closeable;
import java.util.List;

import app.runtime.EventPayload;
import app.runtime.TransportContext;

/** Keeps events until they are sent, per transport context, with the time each context may send next. */
public interface EventStore extends Closeable {
    /** Stores the event; null when it could not be stored. */
    PersistedEvent persistEvent(TransportContext context, EventPayload payload);

    Iterable<StoredEvent> loadEvents(TransportContext context);

    boolean hasPendingEvents(TransportContext context);

    /** The events were sent: they are removed. */
    void deleteEvents(Iterable<StoredEvent> events);

    /** Sending the events failed: one more attempt is counted, and events out of attempts are dropped. */
    void incrementAttempts(Iterable<StoredEvent> events);

    long getNextCallTime(TransportContext context);

    void recordNextCallTime(long nextCallTimeMs, TransportContext context);

    /** The contexts that have events waiting. */
    List loadTransportContexts();

    /** Removes the events that are too old to be sent and tells how many went. */
    int getTimeUntilCleanup();

    @Override
    void close();
}
