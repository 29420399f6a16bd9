package transport.sqlite;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.runtime.EventPayload;
import app.runtime.TransportContext;
import encoding.Encoding;

/** Loads the oldest events of one transport context, at most a batch of them, with their metadata. */
public final class LoadEventsAction implements SQLiteEventStore.Mapper<SQLiteDatabase, List<StoredEvent>> {
    public final SQLiteEventStore store;
    public final TransportContext context;

    public LoadEventsAction(SQLiteEventStore store, TransportContext context) {
        this.store = store;
        this.context = context;
    }

    @Override
    public List<StoredEvent> apply(SQLiteDatabase db) {
        List<StoredEvent> events = new ArrayList<>();
        Long contextId = SQLiteEventStore.findContextId(db, context);
        if (contextId == null) {
            return events;
        }
        Cursor cursor = db.query("events",
                new String[]{"_id", "transport_name", "timestamp_ms", "uptime_ms", "payload_encoding", "payload", "code"},
                "context_id = ?", new String[]{contextId.toString()}, null, null, "_id",
                String.valueOf(store.config.getLoadBatchSize()));
        try {
            while (cursor.moveToNext()) {
                long id = cursor.getLong(0);
                // Events stored without an encoding were written as proto.
                Encoding encoding = cursor.isNull(4) ? SQLiteEventStore.PROTO_ENCODING : new Encoding(cursor.getString(4));
                Integer code = cursor.isNull(6) ? null : cursor.getInt(6);
                EventPayload payload = new EventPayload(cursor.getString(1), cursor.getLong(2), cursor.getLong(3),
                        encoding, cursor.getBlob(5), code, loadMetadata(db, id));
                events.add(new StoredEvent(id, context, payload));
            }
        } finally {
            cursor.close();
        }
        return events;
    }

    public static Map<String, String> loadMetadata(SQLiteDatabase db, long eventId) {
        Map<String, String> metadata = new HashMap<>();
        Cursor cursor = db.query("event_metadata", new String[]{"name", "value"}, "event_id = ?",
                new String[]{String.valueOf(eventId)}, null, null, null);
        try {
            while (cursor.moveToNext()) {
                metadata.put(cursor.getString(0), cursor.getString(1));
            }
        } finally {
            cursor.close();
        }
        return metadata;
    }
}
