package app.measurement2;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

/**
 * Records kept on the device until the measurement service takes them: each a type (0 an event,
 * 3 an app launch) and its marshalled bytes.
 */
public final class AppStore extends InitializableFlag {
    public SQLiteOpenHelper database;

    public AppStore(MeasurementManager manager) {
        super(manager);
    }

    @Override
    public final boolean doInitialize() {
        this.database = new SQLiteOpenHelper(this.manager.context, "google_app_measurement_local.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS messages (rowid INTEGER PRIMARY KEY AUTOINCREMENT, type INTEGER NOT NULL, entry BLOB NOT NULL)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return false;
    }

    /** False when the record could not be written. */
    public final boolean insert(int type, byte[] entry) {
        runDeferredInit();
        ContentValues values = new ContentValues();
        values.put("type", type);
        values.put("entry", entry);
        try {
            return this.database.getWritableDatabase().insert("messages", null, values) != -1L;
        } catch (SQLiteException e) {
            this.manager.getAnalyticsHelperOwner().infoLogger.logWithArg("Error writing entry to local database", e);
            return false;
        }
    }

    /** Takes every record out of the store: the events (type 0) read back, the others dropped. */
    public final List<BundleRequest> takeAll() {
        runDeferredInit();
        List<BundleRequest> events = new ArrayList<>();
        try {
            SQLiteDatabase db = this.database.getWritableDatabase();
            Cursor cursor = db.query("messages", new String[]{"type", "entry"}, null, null, null, null, "rowid");
            try {
                while (cursor.moveToNext()) {
                    if (cursor.getInt(0) == 0) {
                        byte[] entry = cursor.getBlob(1);
                        Parcel parcel = Parcel.obtain();
                        parcel.unmarshall(entry, 0, entry.length);
                        parcel.setDataPosition(0);
                        events.add((BundleRequest) BundleRequest.CREATOR.createFromParcel(parcel));
                        parcel.recycle();
                    }
                }
            } finally {
                cursor.close();
            }
            db.delete("messages", null, null);
        } catch (SQLiteException e) {
            this.manager.getAnalyticsHelperOwner().infoLogger.logWithArg("Error reading entries from local database", e);
        }
        return events;
    }

    public final void clear() {
        runDeferredInit();
        try {
            this.database.getWritableDatabase().delete("messages", null, null);
        } catch (SQLiteException e) {
            this.manager.getAnalyticsHelperOwner().infoLogger.logWithArg("Error resetting local analytics data", e);
        }
    }
}
