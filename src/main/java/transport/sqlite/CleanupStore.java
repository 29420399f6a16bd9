package transport.sqlite;

import app.model.Catalog;
import app.model.DropReasons;

/** Counts the events that were dropped, per log source and reason, until the counts are reported. */
public interface CleanupStore {
    void recordDroppedEvent(long count, DropReasons.DropReason reason, String transport);

    /** The counts since they were last reported. */
    Catalog loadDroppedEventsSummary();

    /** The counts were reported: they start again from zero. */
    void deleteExpiredEvents();
}
