package transport.sqlite;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.runtime.TransportContext;

/** Tells whether a transport context has any event waiting. */
public final class HasPendingEventsAction implements SQLiteEventStore.Mapper<SQLiteDatabase, Boolean> {
    public final SQLiteEventStore store;
    public final TransportContext context;

    public HasPendingEventsAction(SQLiteEventStore store, TransportContext context) {
        this.store = store;
        this.context = context;
    }

    @Override
    public Boolean apply(SQLiteDatabase db) {
        Long contextId = SQLiteEventStore.findContextId(db, context);
        if (contextId == null) {
            return false;
        }
        Cursor cursor = db.rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()});
        try {
            return cursor.moveToNext();
        } finally {
            cursor.close();
        }
    }
}
