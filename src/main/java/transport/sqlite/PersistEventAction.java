package transport.sqlite;

import android.content.ContentValues;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import java.util.Map;

import app.model.DropReasons;
import app.runtime.EventPayload;
import app.runtime.TransportContext;
import mapping.PriorityMapper;

/**
 * Stores one event with its metadata under its transport context, adding the context if needed,
 * and gives the new row id. A store that is full drops the event, counts it and gives -1.
 */
public final class PersistEventAction implements SQLiteEventStore.Mapper<SQLiteDatabase, Long> {
    public final SQLiteEventStore store;
    public final EventPayload payload;
    public final TransportContext context;

    public PersistEventAction(SQLiteEventStore store, EventPayload payload, TransportContext context) {
        this.store = store;
        this.payload = payload;
        this.context = context;
    }

    @Override
    public Long apply(SQLiteDatabase db) {
        long size = DatabaseUtils.longForQuery(db, "PRAGMA page_count", null)
                * DatabaseUtils.longForQuery(db, "PRAGMA page_size", null);
        if (size >= store.config.getMaxStorageSizeInBytes()) {
            store.recordDroppedEvent(1L, DropReasons.DropReason.CACHE_FULL, payload.transportName);
            return -1L;
        }
        Long contextId = SQLiteEventStore.findContextId(db, context);
        if (contextId == null) {
            ContentValues contextValues = new ContentValues();
            contextValues.put("backend_name", context.getBackendName());
            contextValues.put("priority", PriorityMapper.priorityCode(context.getPriority()));
            contextValues.put("next_request_ms", 0);
            if (context.getExtras() != null) {
                contextValues.put("extras", Base64.encodeToString(context.getExtras(), 0));
            }
            contextId = db.insert("transport_contexts", null, contextValues);
        }
        ContentValues values = new ContentValues();
        values.put("context_id", contextId);
        values.put("transport_name", payload.transportName);
        values.put("timestamp_ms", payload.eventMillis);
        values.put("uptime_ms", payload.uptimeMillis);
        values.put("payload_encoding", payload.encoding.name);
        values.put("code", payload.code);
        values.put("num_attempts", 0);
        values.put("payload", payload.bytes);
        long eventId = db.insert("events", null, values);
        if (payload.metadata != null) {
            for (Map.Entry<String, String> entry : payload.metadata.entrySet()) {
                ContentValues metadata = new ContentValues();
                metadata.put("event_id", eventId);
                metadata.put("name", entry.getKey());
                metadata.put("value", entry.getValue());
                db.insert("event_metadata", null, metadata);
            }
        }
        return eventId;
    }
}
