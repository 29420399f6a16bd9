/*
 * Writes one timestamped record into an SQLite database unless the settings report an opt-out.
 * convert receives the database, reads source as a SettingsHolder, builds an AdRequestProto
 * carrying the stored timestamp, serializes it and inserts it under that same timestamp.
 */
package app.ads3;

import android.database.sqlite.SQLiteDatabase;
import app.ads2.SettingsStore;

public final class DatabaseWriteTask implements JsonConverter3 {

    public final long timestamp;

    public final Object source;

    public DatabaseWriteTask(SettingsHolder settingsHolder, long j) {
        this.source = settingsHolder;
        this.timestamp = j;
    }

    @Override
    public final Object convert(Object obj) {
        SettingsHolder settingsHolder = (SettingsHolder) this.source;
        long j = this.timestamp;
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
        // An opted-out user gets no row, and null is returned on both paths, so a caller cannot
        // tell whether a write happened.
        if (!((SettingsStore) settingsHolder.settings).isOptedOut()) {
            MessageBuilder newBuilder = AdRequestProto.newBuilder();
            // A builder that was already built shares its instance, so the instance is copied
            // before it is changed and the builder is marked unbuilt again.
            if (newBuilder.isBuilt) {
                newBuilder.copyOnWriteInternal();
                newBuilder.isBuilt = false;
            }
            AdRequestProto.setTimestamp((AdRequestProto) newBuilder.instance, j);
            byte[] byteArray = ((AdRequestProto) newBuilder.build()).toByteArray();
            // The table is prepared before the insert so the row has somewhere to go.
            AdDatabase.prepareTable(sQLiteDatabase, false, false);
            AdDatabase.insertRecord(sQLiteDatabase, j, byteArray);
            return null;
        }
        return null;
    }

    public DatabaseWriteTask(long j, SettingsSource settingsSource) {
        this.timestamp = j;
        this.source = settingsSource;
    }
}
