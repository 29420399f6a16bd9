package transport.sqlite;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import app.runtime.TransportContext;
import mapping.PriorityMapper;

/** Stores when a transport context may send next, adding the context if it is not stored yet. */
public final class RecordNextCallTimeAction implements SQLiteEventStore.Mapper<SQLiteDatabase, Object> {
    public final long nextCallTimeMs;
    public final TransportContext context;

    public RecordNextCallTimeAction(long nextCallTimeMs, TransportContext context) {
        this.nextCallTimeMs = nextCallTimeMs;
        this.context = context;
    }

    @Override
    public Object apply(SQLiteDatabase db) {
        ContentValues values = new ContentValues();
        values.put("next_request_ms", nextCallTimeMs);
        String priority = String.valueOf(PriorityMapper.priorityCode(context.getPriority()));
        int updated = db.update("transport_contexts", values, "backend_name = ? and priority = ?",
                new String[]{context.getBackendName(), priority});
        if (updated < 1) {
            values.put("backend_name", context.getBackendName());
            values.put("priority", PriorityMapper.priorityCode(context.getPriority()));
            if (context.getExtras() != null) {
                values.put("extras", Base64.encodeToString(context.getExtras(), 0));
            }
            db.insert("transport_contexts", null, values);
        }
        return null;
    }
}
