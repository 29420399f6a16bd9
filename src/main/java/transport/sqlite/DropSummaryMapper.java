package transport.sqlite;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ipc.ConditionalProperty;
import app.model.Catalog;
import app.model.Category;
import app.model.DropReasons;
import app.model.Range;
import app.model.RangeHolder;
import app.model.Span;

/**
 * Reads rows of (log_source, reason, events_dropped_count) into a summary: one category per log
 * source, the time since the counts were last reported, the store's size against its limit and
 * the app's name.
 */
public final class DropSummaryMapper implements SQLiteEventStore.Mapper<Cursor, Catalog> {
    public final SQLiteEventStore store;
    public final HashMap summaryMap;
    public final Catalog.Builder builder;

    public DropSummaryMapper(SQLiteEventStore store, HashMap summaryMap, Catalog.Builder builder) {
        this.store = store;
        this.summaryMap = summaryMap;
        this.builder = builder;
    }

    @Override
    public Catalog apply(Cursor cursor) {
        while (cursor.moveToNext()) {
            String logSource = cursor.getString(0);
            DropReasons.DropReason reason = DropReasons.DropReason.forNumber(cursor.getInt(1));
            List entries = (List) summaryMap.get(logSource);
            if (entries == null) {
                entries = new java.util.ArrayList();
                summaryMap.put(logSource, entries);
            }
            entries.add(new ConditionalProperty(cursor.getLong(2), reason));
        }
        for (Object entry : summaryMap.entrySet()) {
            Map.Entry<String, List> source = (Map.Entry<String, List>) entry;
            builder.items.add(new Category(source.getKey(), source.getValue()));
        }
        SQLiteDatabase db = store.getDatabase();
        long lastUpload = DatabaseUtils.longForQuery(db, "SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", null);
        builder.bounds = new Span(lastUpload, store.wallClock.now());
        long size = DatabaseUtils.longForQuery(db, "PRAGMA page_count", null)
                * DatabaseUtils.longForQuery(db, "PRAGMA page_size", null);
        builder.rangeHolder = new RangeHolder(new Range(size, store.config.getMaxStorageSizeInBytes()));
        builder.title = store.nameSupplier.get();
        return new Catalog(builder.bounds, builder.items, builder.rangeHolder, builder.title);
    }
}
