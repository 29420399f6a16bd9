package transport.sqlite;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.model.DropReasons;

/**
 * Removes the events stored before the cutoff time, counting them per transport as dropped for
 * being too old first, and tells how many were removed.
 */
public final class CleanupTimeAction implements SQLiteEventStore.Mapper<SQLiteDatabase, Integer> {
    public final SQLiteEventStore store;
    public final long cutoffMs;

    public CleanupTimeAction(SQLiteEventStore store, long cutoffMs) {
        this.store = store;
        this.cutoffMs = cutoffMs;
    }

    @Override
    public Integer apply(SQLiteDatabase db) {
        String[] args = {String.valueOf(cutoffMs)};
        Cursor cursor = db.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", args);
        try {
            while (cursor.moveToNext()) {
                store.recordDroppedEvent(cursor.getInt(0), DropReasons.DropReason.MESSAGE_TOO_OLD, cursor.getString(1));
            }
        } finally {
            cursor.close();
        }
        return db.delete("events", "timestamp_ms < ?", args);
    }
}
