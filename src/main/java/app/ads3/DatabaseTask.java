package app.ads3;

import android.database.sqlite.SQLiteDatabase;

/**
 * The database action LiteSdkBridge.convert posts on the offline ping database's executor: the
 * database, the bridge's string and settings, and kind 0. Nothing builds the LiteSdkBridge that
 * posts it, and what kind 0 does with the database is not in the code, so run does nothing.
 */
public final class DatabaseTask implements Runnable {
    public final SQLiteDatabase database;
    public final String value;
    public final SettingsHolder settings;
    public final int kind;

    public DatabaseTask(SQLiteDatabase database, String value, SettingsHolder settings, int kind) {
        this.database = database;
        this.value = value;
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public final void run() {
    }
}
