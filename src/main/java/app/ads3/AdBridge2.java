package app.ads3;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.concurrent.Executor;

/**
 * The database of offline buffered pings: pings that wait to be sent later. Each action on it runs
 * on the executor; OfflinePingCallback logs a database that cannot be opened, or an action that
 * fails.
 */
public final class AdBridge2 extends SQLiteOpenHelper {
    public final Context context;
    public final Executor executor;

    public AdBridge2(Context context, Executor executor) {
        super(context, "offline_buffered_pings.db", null, 1);
        this.context = context;
        this.executor = executor;
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE offline_buffered_pings (timestamp INTEGER, gws_query_id TEXT, url TEXT, event_state INTEGER)");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Runs the action on the database, on the executor. */
    public final void report(final JsonConverter3 action) {
        this.executor.execute(new Runnable() {
            @Override
            public void run() {
                OfflinePingCallback callback = new OfflinePingCallback(action);
                SQLiteDatabase db;
                try {
                    db = getWritableDatabase();
                } catch (SQLiteException e) {
                    callback.onFailure(e);
                    return;
                }
                callback.onSuccess(db);
            }
        });
    }

    /**
     * The database action ExecutorCallback.convert runs with its ConfigEditor. What it does with the
     * database is not in the code and nothing posts that action from the program's start (as
     * DatabaseTask), so it does nothing.
     */
    public static void migrate(SQLiteDatabase db, ConfigEditor editor) {
    }

    /** Stores the ping and has the offline ping sender scheduled (DelegatingCallback3). */
    public final void enqueue(EventRecord record) {
        report(new DelegatingCallback3(0, this, record));
    }
}
