package com.dalvinix.anycall.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Job 31: the recent-call and contact tables behind the provider, with change notifications. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataProviderTest {
    private ContentResolver resolver;
    private final List<Uri> changes = new ArrayList<>();

    @Before
    public void setUp() {
        Robolectric.buildContentProvider(DataProvider.class).create("com.wifi.wificallingfreecall");
        resolver = RuntimeEnvironment.getApplication().getContentResolver();
        resolver.registerContentObserver(DataContract.RecentCall.contentUri, true, new ContentObserver(null) {
            @Override
            public void onChange(boolean selfChange, Uri uri) {
                changes.add(uri);
            }
        });
    }

    private Uri insertCall(String number, long time) {
        ContentValues v = new ContentValues();
        v.put("number", number);
        v.put("time", time);
        v.put("duration", 0L);
        return resolver.insert(DataContract.RecentCall.contentUri, v);
    }

    @Test
    public void recentCallsAreInsertedQueriedNewestFirstUpdatedAndDeleted() {
        Uri first = insertCall("0012025550100", 1000L);
        Uri second = insertCall("00442079460000", 2000L);
        assertEquals(2, changes.size());
        assertEquals(second, changes.get(1));

        try (Cursor c = resolver.query(DataContract.RecentCall.contentUri, DataContract.RecentCall.columns,
                null, null, "time DESC")) {
            assertEquals(2, c.getCount());
            c.moveToFirst();
            assertEquals("00442079460000", c.getString(c.getColumnIndexOrThrow("number")));
        }

        ContentValues duration = new ContentValues();
        duration.put("duration", 65L);
        assertEquals(1, resolver.update(first, duration, null, null));
        try (Cursor c = resolver.query(first, null, null, null, null)) {
            assertTrue(c.moveToFirst());
            assertEquals(65L, c.getLong(c.getColumnIndexOrThrow("duration")));
            assertEquals(ContentUris.parseId(first), c.getLong(c.getColumnIndexOrThrow("_id")));
        }

        assertEquals(1, resolver.delete(first, null, null));
        try (Cursor c = resolver.query(DataContract.RecentCall.contentUri, null, null, null, null)) {
            assertEquals(1, c.getCount());
        }
        assertEquals(1, resolver.delete(DataContract.RecentCall.contentUri, null, null));
        try (Cursor c = resolver.query(second, null, null, null, null)) {
            assertFalse(c.moveToFirst());
        }
    }

    @Test
    public void contactsGetDefaultsAndUnknownTablesAreRefused() {
        Uri contacts = Uri.parse("content://com.wifi.wificallingfreecall/contact");
        ContentValues v = new ContentValues();
        v.put("name", "Ann");
        resolver.insert(contacts, v);
        try (Cursor c = resolver.query(contacts, null, null, null, null)) {
            assertTrue(c.moveToFirst());
            assertEquals("Ann", c.getString(c.getColumnIndexOrThrow("name")));
            assertEquals("", c.getString(c.getColumnIndexOrThrow("number")));
        }
        assertEquals("vnd.android.cursor.item/recentcall",
                resolver.getType(ContentUris.withAppendedId(DataContract.RecentCall.contentUri, 7)));
        Uri unknown = Uri.parse("content://com.wifi.wificallingfreecall/other");
        assertThrows(IllegalArgumentException.class, () -> resolver.query(unknown, null, null, null, null));
        assertThrows(IllegalArgumentException.class, () -> resolver.delete(unknown, null, null));
    }

    @Test
    public void aContactInsertAnswersWithItsOwnRowAndWritesMatchTheirUri() {
        Uri contacts = Uri.parse("content://com.wifi.wificallingfreecall/contact");
        List<Uri> contactChanges = new ArrayList<>();
        resolver.registerContentObserver(contacts, true, new ContentObserver(null) {
            @Override
            public void onChange(boolean selfChange, Uri uri) {
                contactChanges.add(uri);
            }
        });
        ContentValues v = new ContentValues();
        v.put("name", "Ann");
        Uri ann = resolver.insert(contacts, v);
        assertEquals(Collections.singletonList(ann), contactChanges);

        assertEquals(0, resolver.delete(ann, "name=?", new String[]{"Bob"}));
        try (Cursor c = resolver.query(ann, null, null, null, null)) {
            assertEquals(1, c.getCount());
        }
        assertEquals(1, resolver.delete(ann, "name=?", new String[]{"Ann"}));
        assertThrows(IllegalArgumentException.class, () -> resolver.insert(ann, v));
        assertThrows(UnsupportedOperationException.class, () -> resolver.update(contacts, v, null, null));
    }
}
