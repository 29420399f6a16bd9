/*
 * Serves two SQLite tables, contact and recentcall, through a content provider. uriMatcher maps
 * each incoming URI to a code, and query, getType, insert, update and delete each switch on that
 * code to pick the table and, for item URIs, to restrict to the row id in the last path segment.
 * DatabaseHelper opens data.db lazily and creates or recreates both tables. Each write calls
 * notifyChange so cursors registered by query are told to reload.
 */
package com.dalvinix.anycall.model;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import belvilor.ContactContract;

import app.log.LogBuilder;

public class DataProvider extends ContentProvider {
    /**
     * Codes 1 and 3 address whole tables and codes 2 and 4 a single row; every method switches on
     * these same numbers, so a new path must be handled in each switch.
     */
    public static final UriMatcher uriMatcher;

    static {
        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        // 1: all contacts, 2: one contact, 3: all recent calls, 4: one recent call
        uriMatcher.addURI("com.wifi.wificallingfreecall", "contact", 1);
        // The # wildcard only matches digits, so for contact/12 the path segments are [contact,
        // 12] and get(1) is the numeric id.
        uriMatcher.addURI("com.wifi.wificallingfreecall", "contact/#", 2);
        uriMatcher.addURI("com.wifi.wificallingfreecall", "recentcall", 3);
        uriMatcher.addURI("com.wifi.wificallingfreecall", "recentcall/#", 4);
    }

    public DatabaseHelper databaseHelper;

    @Override
    public boolean onCreate() {
        // Creating the helper does not open the database; the file is opened or created on the
        // first getReadableDatabase or getWritableDatabase call.
        databaseHelper = new DatabaseHelper(getContext());
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection,
                        String selection, String[] selectionArgs,
                        String sortOrder) {
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        switch (uriMatcher.match(uri)) {
            case 1:
                qb.setTables("contact");
                break;
            case 2:
                qb.setTables("contact");
                // For contact/12 the builder adds the condition _id=12, which is ANDed with any
                // caller selection when the query runs.
                qb.appendWhere("_id=");
                qb.appendWhere(uri.getPathSegments().get(1));
                break;
            case 3:
                qb.setTables("recentcall");
                break;
            case 4:
                qb.setTables("recentcall");
                qb.appendWhere("_id=");
                qb.appendWhere(uri.getPathSegments().get(1));
                break;

            default:
                throw new IllegalArgumentException("Unknown URL " + uri);
        }
        SQLiteDatabase db = databaseHelper.getReadableDatabase();
        Cursor c = qb.query(db, projection, selection, selectionArgs, null, null, sortOrder);

        if (c == null) {
            Log.d("DataProvider", "query: failed");
        } else {
            // Registering the requested URI means changes later announced for this URI or a URI
            // beneath it reach the cursor's observers.
            c.setNotificationUri(getContext().getContentResolver(), uri);
        }

        return c;
    }

    @Override
    public String getType(Uri uri) {
        switch (uriMatcher.match(uri)) {
            case 1:
                return "vnd.android.cursor.dir/contact";

            case 2:
                return "vnd.android.cursor.item/contact";

            case 3:
                return "vnd.android.cursor.dir/recentcall";

            case 4:
                return "vnd.android.cursor.item/recentcall";

            default:
                throw new IllegalArgumentException("Unknown URL");
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        Uri result = null;
        long rowID = -1;
        if (uriMatcher.match(uri) == 1) {
            ContentValues v;
            // Values are copied so the defaults added below never change the caller's object, and
            // a null argument becomes an empty set.
            if (values != null) {
                v = new ContentValues(values);
            } else {
                v = new ContentValues();
            }
            // Missing columns get defaults: name and company become 0 and prefix and number an
            // empty string, so every column is filled.
            if (!v.containsKey("name")) {
                v.put("name", 0);
            }
            if (!v.containsKey("company")) {
                v.put("company", 0);
            }
            if (!v.containsKey("prefix")) {
                v.put("prefix", "");
            }
            if (!v.containsKey("number")) {
                v.put("number", "");
            }
            SQLiteDatabase db = databaseHelper.getWritableDatabase();
            // Passing number as the null-column hack lets SQLite accept an insert even when no
            // values were given; a negative row id means the insert failed.
            rowID = db.insert("contact", "number", v);
            if (rowID < 0) {
                throw new SQLException("Failed to insert row into " + uri);
            }
            Log.d("DataProvider", "Added contact rowId = " + rowID);
            // The returned URI is built on ContactContract.CONTENT_URI with the new row id
            // appended.
            result = ContentUris.withAppendedId(ContactContract.CONTENT_URI, rowID);

        } else if (uriMatcher.match(uri) == 3) {
            ContentValues v;

            if (values != null) {
                v = new ContentValues(values);
            } else {
                v = new ContentValues();
            }
            // Example: values holding only number=555 are stored as time 0, duration 0, type 0,
            // country 0, an empty prefix and number 555.
            if (!v.containsKey("time")) {
                v.put("time", 0);
            }
            if (!v.containsKey("duration")) {
                v.put("duration", 0);
            }
            if (!v.containsKey("type")) {
                v.put("type", 0);
            }
            if (!v.containsKey("country")) {
                v.put("country", 0);
            }
            if (!v.containsKey("prefix")) {
                v.put("prefix", "");
            }
            if (!v.containsKey("number")) {
                v.put("number", "");
            }
            SQLiteDatabase db = databaseHelper.getWritableDatabase();
            rowID = db.insert("recentcall", "number", v);
            if (rowID < 0) {
                throw new SQLException("Failed to insert row into " + uri);
            }
            Log.d("DataProvider", "Added contact rowId = " + rowID);
            result = ContentUris.withAppendedId(DataContract.RecentCall.contentUri, rowID);
        } else {
            throw new IllegalArgumentException("Cannot insert into URL: " + uri);

        }
        // Only reached after a successful insert, since every other path throws, so result is set
        // here.
        getContext().getContentResolver().notifyChange(result, null);

        return result;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int count = 0;
        String where;
        long rowId = -1;
        int match = uriMatcher.match(uri);

        SQLiteDatabase db = databaseHelper.getWritableDatabase();

        // Only single-row URIs are accepted; whole-table URIs reach the exception, so bulk updates
        // are not possible through this provider.
        if (match == 2) {
            rowId = Long.parseLong(uri.getPathSegments().get(1));
            where = LogBuilder.buildSelection("_id=", rowId);
            // A caller selection is wrapped in parentheses so that, for example, type=1 OR type=2
            // becomes the id clause AND (type=1 OR type=2) and cannot reach rows outside the id.
            if (!TextUtils.isEmpty(selection)) {
                where = where + " AND (" + selection + ")";
            }
            count = db.update("contact", values, where, selectionArgs);
        } else if (match == 4) {
            rowId = Long.parseLong(uri.getPathSegments().get(1));
            where = LogBuilder.buildSelection("_id=", rowId);
            if (!TextUtils.isEmpty(selection)) {
                where = where + " AND (" + selection + ")";
            }
            count = db.update("recentcall", values, where, selectionArgs);
        } else {
            throw new UnsupportedOperationException("Cannot update URL: " + uri);
        }

        Log.d("DataProvider", "*** notifyChange() rowId: "
                + rowId + " url " + uri);

        getContext().getContentResolver().notifyChange(uri, null);

        return count;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        SQLiteDatabase db = databaseHelper.getWritableDatabase();
        int count = 0;
        int match = uriMatcher.match(uri);
        String table;
        String whr = "";

        // Whole-table URIs keep the caller's selection as is, so a null selection deletes every
        // row of that table.
        switch (match) {
            case 1:
                table = "contact";
                break;
            case 2:
                table = "contact";
                // For recentcall/7 with no selection the where clause is the id clause from
                // LogBuilder.concat; with the selection number='1' it becomes _id=7 AND
                // (number='1').
                whr = uri.getPathSegments().get(1);
                if (TextUtils.isEmpty(selection)) {
                    selection = LogBuilder.concat("_id=", whr);
                } else {
                    selection = "_id=" + whr + " AND (" + selection + ")";
                }
                break;

            case 3:
                table = "recentcall";
                break;
            case 4:
                table = "recentcall";
                whr = uri.getPathSegments().get(1);
                if (TextUtils.isEmpty(selection)) {
                    selection = LogBuilder.concat("_id=", whr);
                } else {
                    selection = "_id=" + whr + " AND (" + selection + ")";
                }
                break;

            default:
                throw new IllegalArgumentException("Cannot delete from URL: " + uri);
        }
        // The returned count is the number of rows the where clause removed, zero when no row
        // matches.
        count = db.delete(table, selection, selectionArgs);
        getContext().getContentResolver().notifyChange(uri, null);

        return count;
    }

    public static final class DatabaseHelper extends SQLiteOpenHelper {

        public DatabaseHelper(Context context) {
            // Version 5 is the schema version; raising it makes the next open run onUpgrade.
            super(context, "data.db", null, 5);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE contact (_id INTEGER PRIMARY KEY,name TEXT, company TEXT, prefix TEXT, number TEXT);");

            db.execSQL("CREATE TABLE recentcall (_id INTEGER PRIMARY KEY,time LONG, duration LONG, type INTEGER, country TEXT, prefix TEXT, number TEXT);");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            Log.d("DataProvider", "Upgrading data database from version " + oldVersion
                    + " to "
                    + newVersion + ", which will destroy all old data");
            // An upgrade drops both tables and rebuilds them through onCreate, so every stored
            // contact and call is lost when the version is raised.
            db.execSQL("DROP TABLE IF EXISTS contact");
            db.execSQL("DROP TABLE IF EXISTS recentcall");
            onCreate(db);
        }
    }
}
