package transport.sqlite;

import android.database.Cursor;
import android.util.Base64;

import java.util.ArrayList;
import java.util.List;

import app.runtime.TransportContext;
import mapping.PriorityMapper;

/** Reads rows of (_id, backend_name, priority, extras) into transport contexts. */
public final class TransportContextListMapper implements SQLiteEventStore.Mapper<Cursor, List> {
    @Override
    public List apply(Cursor cursor) {
        List<TransportContext> contexts = new ArrayList<>();
        while (cursor.moveToNext()) {
            byte[] extras = cursor.isNull(3) ? null : Base64.decode(cursor.getString(3), 0);
            contexts.add(new TransportContext(cursor.getString(1), PriorityMapper.priorityFor(cursor.getInt(2)), extras));
        }
        return contexts;
    }
}
