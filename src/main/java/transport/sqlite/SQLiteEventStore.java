/*
 * Keeps transport events in SQLite: stores them per transport context, loads and deletes them,
 * counts delivery attempts, records dropped-event counts by reason, and tracks each context's next
 * call time. Most work goes through runWithDatabase, which opens the database with getDatabase and
 * runs a Mapper inside one transaction that commits only if the mapper returns. getDatabase and
 * runInTransaction both retry while SQLite reports the database locked, sleeping 50 ms between
 * tries, until the configured lock timeout measured on monotonicClock has passed.
 */
package transport.sqlite;

import app.log.LogBuilder;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.SystemClock;
import android.util.Base64;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.model.Catalog;
import app.model.DropReasons;
import app.input.ContentCommitAction;
import app.ads3.Clock;
import app.sync.StoreTimeoutException;
import app.sync.TransactionRunner;
import encoding.Encoding;
import provider.Supplier;
import mapping.PriorityMapper;
import logging.LogTags;
import app.runtime.TransportContext;
import app.runtime.EventPayload;
import a2.FirstColumnLongReader;

public final class SQLiteEventStore implements EventStore, TransactionRunner, CleanupStore {
    public final SchemaManager databaseHelper;
    /**
     * Used only to measure time since the last cleanup.
     */
    public final Clock wallClock;
    public final Clock monotonicClock;
    public final EventStoreConfig config;
    public final Supplier<String> nameSupplier;

    public static final Encoding PROTO_ENCODING = new Encoding("proto");

    @Override
    public <T> T runInTransaction(TransactionRunner.Work<T> work) {
        SQLiteDatabase db = getDatabase();
        // The timer starts after getDatabase returns, which has its own timeout, so the total wait
        // can reach about twice the lock timeout.
        long start = monotonicClock.getTime();
        // retry until the lock is acquired or the lock timeout has passed
        do {
            try {
                db.beginTransaction();
            } catch (SQLiteDatabaseLockedException e) {
                long now = monotonicClock.getTime();
                if (now >= start + config.getLockTimeout()) {
                    throw new StoreTimeoutException("Timed out while trying to acquire the lock.", e);
                }
                SystemClock.sleep(50L);
                // continue jumps to the always-true loop test and tries beginTransaction again.
                continue;
            }
            try {
                // If work throws, endTransaction runs without setTransactionSuccessful, so the
                // transaction rolls back and the exception propagates without a retry; only a
                // locked begin is retried.
                T result = work.execute();
                db.setTransactionSuccessful();
                return result;
            } finally {
                db.endTransaction();
            }
        } while (true);
    }

    public SQLiteDatabase getDatabase() {
        SQLiteOpenHelper helper = databaseHelper;
        Objects.requireNonNull(helper);
        long start = monotonicClock.getTime();
        do {
            try {
                return helper.getWritableDatabase();
            } catch (SQLiteDatabaseLockedException e) {
                // For example with a 1000 ms lock timeout, a database locked throughout is tried
                // about 20 times, once per 50 ms, before StoreTimeoutException.
                long now = monotonicClock.getTime();
                if (now >= start + config.getLockTimeout()) {
                    throw new StoreTimeoutException("Timed out while trying to open db.", e);
                }
                SystemClock.sleep(50L);
            }
        } while (true);
    }

    @Override
    public void close() {
        databaseHelper.close();
    }

    @Override
    public Catalog loadDroppedEventsSummary() {
        int summaryDefault = Catalog.DEFAULT_FLAGS;

        Catalog.Builder builder = new Catalog.Builder();
        HashMap summaryMap = new HashMap<>();

        final SQLiteDatabase db = getDatabase();
        db.beginTransaction();
        try {
            // DropSummaryMapper gets the map and builder to fill while reading rows; readCursor
            // closes the cursor even if mapping fails.
            Catalog catalog = (Catalog) readCursor(
                    db.rawQuery(
                            "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            new String[0]),
                    new DropSummaryMapper(this, summaryMap, builder));
            db.setTransactionSuccessful();
            return catalog;
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public Iterable<StoredEvent> loadEvents(TransportContext context) {
        return (Iterable<StoredEvent>) runWithDatabase(new LoadEventsAction(this, context));
    }

    @Override
    public boolean hasPendingEvents(TransportContext context) {
        return (Boolean) runWithDatabase(new HasPendingEventsAction(this, context));
    }

    @Override
    public void deleteEvents(Iterable<StoredEvent> events) {
        // The events are iterated twice, here and in buildIdList, so the Iterable must be
        // re-iterable; an empty one returns without touching the database.
        if (!events.iterator().hasNext()) {
            return;
        }

        String sql = LogBuilder.start("DELETE FROM events WHERE _id in ")
                .append(buildIdList(events))
                .toString();
        // Unlike incrementAttempts, this delete runs outside any explicit transaction.
        getDatabase().compileStatement(sql).execute();
    }

    @Override
    public void deleteExpiredEvents() {
        runWithDatabase(new ContentCommitAction(this));
    }

    @Override
    public void incrementAttempts(Iterable<StoredEvent> events) {
        if (!events.iterator().hasNext()) return;

        String eventList = LogBuilder.start("UPDATE events SET num_attempts = num_attempts + 1 WHERE _id in ")
                .append(buildIdList(events))
                .toString();

        SQLiteDatabase db = getDatabase();
        db.beginTransaction();
        try {
            // Increment, count, record and delete share one transaction, and counting must come
            // before the delete for the dropped events to be recorded.
            db.compileStatement(eventList).execute();

            // This counts every event at 16 or more attempts, not only the ones just passed; an
            // event going from 15 to 16 here is counted as dropped and deleted in this same call.
            Cursor cursor = db.rawQuery(
                    "SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name",
                    null);
            try {
                while (cursor.moveToNext()) {
                    int count = cursor.getInt(0);
                    String transport = cursor.getString(1);
                    // recordDroppedEvent opens its own transaction through runWithDatabase, nested
                    // inside this one.
                    recordDroppedEvent(count, DropReasons.DropReason.MAX_RETRIES_REACHED, transport);
                }
            } finally {
                cursor.close();
            }

            db.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public long getNextCallTime(TransportContext context) {
        String priority = String.valueOf(PriorityMapper.priorityCode(context.getPriority()));
        Cursor cursor = getDatabase().rawQuery(
                "SELECT next_request_ms FROM transport_contexts WHERE backend_name = ? and priority = ?",
                new String[]{context.getBackendName(), priority});
        try {
            // A context with no row yet gets 0.
            return cursor.moveToNext() ? cursor.getLong(0) : 0L;
        } finally {
            cursor.close();
        }
    }

    @Override
    public void recordNextCallTime(long nextCallTimeMs, TransportContext context) {
        runWithDatabase(new RecordNextCallTimeAction(nextCallTimeMs, context));
    }

    @Override
    public int getTimeUntilCleanup() {
        long now = wallClock.getTime();
        // For example, now 10000 and last cleanup 4000 give an elapsed 6000 handed to
        // CleanupTimeAction.
        long elapsed = now - config.getLastCleanupTimeMs();
        return (Integer) runWithDatabase(new CleanupTimeAction(this, elapsed));
    }

    /**
     * Opens the database, begins a transaction, and commits only if callback.apply returns
     * normally; the result is returned after endTransaction runs.
     */
    public <T> T runWithDatabase(Mapper<SQLiteDatabase, T> callback) {
        SQLiteDatabase db = getDatabase();
        db.beginTransaction();
        try {
            T result = callback.apply(db);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void recordDroppedEvent(long count, DropReasons.DropReason reason, String transport) {
        runWithDatabase(new RecordDroppedEventAction(count, reason, transport));
    }

    @Override
    public PersistedEvent persistEvent(TransportContext context, EventPayload payload) {
        Object[] args = {
                context.getPriority(),
                payload.getPayload(),
                context.getBackendName()
        };
        String tag = LogTags.tagFor("SQLiteEventStore");
        // Priority, payload and backend name are formatted into a message only when debug logging
        // (level 3) is enabled for the tag.
        if (Log.isLoggable(tag, 3)) {
            Log.d(tag, String.format("Storing event with priority=%s, name=%s for destination %s", args));
        }

        long eventId = (Long) runWithDatabase(new PersistEventAction(this, payload, context));
        // An id below 1 from PersistEventAction yields null instead of a PersistedEvent; for
        // example 0 returns null, and 5 returns an event with id 5.
        if (eventId < 1L) {
            return null;
        }
        return new PersistedEvent(eventId, context, payload);
    }

    @Override
    public List loadTransportContexts() {
        SQLiteDatabase db = getDatabase();
        db.beginTransaction();
        try {
            // The join keeps only contexts that have at least one event, and distinct folds the
            // repeats from contexts with several events.
            List events = (List) readCursor(
                    db.rawQuery(
                            "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                            new String[0]),
                    new TransportContextListMapper());
            db.setTransactionSuccessful();
            return events;
        } finally {
            db.endTransaction();
        }
    }

    public static Long findContextId(SQLiteDatabase db, TransportContext context) {
        StringBuilder selection = new StringBuilder("backend_name = ? and priority = ?");
        ArrayList<String> args = new ArrayList<>(Arrays.asList(
                context.getBackendName(),
                String.valueOf(PriorityMapper.priorityCode(context.getPriority()))));

        // Null extras are matched with is null, because an = ? comparison with null never matches
        // in SQL; non-null extras are compared in base64 form.
        if (context.getExtras() != null) {
            selection.append(" and extras = ?");
            // base64 encode the extras field
            args.add(Base64.encodeToString(context.getExtras(), 0));
        } else {
            selection.append(" and extras is null");
        }

        // Selection and args are kept in step: two args for backend and priority code, plus a
        // third only when extras are present.
        Cursor cursor = db.query(
                "transport_contexts",
                new String[]{"_id"},
                selection.toString(),
                args.toArray(new String[0]),
                null, null, null);
        return (Long) readCursor(cursor, new FirstColumnLongReader());
    }

    /**
     * Joins the event ids into a parenthesised comma list for an IN clause; for example ids 3, 7
     * and 9 give (3,7,9), and no events give ().
     */
    public static String buildIdList(Iterable<StoredEvent> events) {
        StringBuilder sb = new StringBuilder("(");
        Iterator<StoredEvent> iter = events.iterator();
        while (iter.hasNext()) {
            StoredEvent event = iter.next();
            sb.append(event.getId());
            if (iter.hasNext()) {
                sb.append(',');
            }
        }
        sb.append(')');
        return sb.toString();
    }

    /**
     * Closes the cursor whether the mapper returns or throws.
     */
    public static <T> T readCursor(Cursor cursor, Mapper<Cursor, T> mapper) {
        try {
            return mapper.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    public SQLiteEventStore(Clock wallClock, Clock monotonicClock, EventStoreConfig config, SchemaManager databaseHelper, Supplier<String> nameSupplier) {
        this.databaseHelper = databaseHelper;
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
        this.config = config;
        this.nameSupplier = nameSupplier;
    }

    /**
     * Single-method function used both for database callbacks and for reading cursors.
     */
    public interface Mapper<T, U> {
        U apply(T input);
    }

    public static final class Pair2 {
        public final String first;
        public final String second;
        public Pair2(String first, String second) {
            this.first = first;
            this.second = second;
        }
    }
}
