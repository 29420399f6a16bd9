package transport.sqlite;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import app.model.DropReasons;

/** Adds count to the dropped events of one log source and reason. */
public final class RecordDroppedEventAction implements SQLiteEventStore.Mapper<SQLiteDatabase, Object> {
    public final long count;
    public final DropReasons.DropReason reason;
    public final String transport;

    public RecordDroppedEventAction(long count, DropReasons.DropReason reason, String transport) {
        this.count = count;
        this.reason = reason;
        this.transport = transport;
    }

    @Override
    public Object apply(SQLiteDatabase db) {
        String[] key = {transport, String.valueOf(reason.number)};
        db.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?",
                new Object[]{count, transport, reason.number});
        if (android.database.DatabaseUtils.queryNumEntries(db, "log_event_dropped", "log_source = ? AND reason = ?", key) == 0) {
            ContentValues values = new ContentValues();
            values.put("log_source", transport);
            values.put("reason", reason.number);
            values.put("events_dropped_count", count);
            db.insert("log_event_dropped", null, values);
        }
        return null;
    }
}
