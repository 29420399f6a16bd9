package a2;

import android.database.Cursor;

import transport.sqlite.SQLiteEventStore;

/**
 * Reads the first column of a cursor's next row as a long. Its static helpers join three
 * strings, as messages are built.
 */
public final class FirstColumnLongReader implements SQLiteEventStore.Mapper<Cursor, Long> {
    @Override
    public Long apply(Cursor cursor) {
        cursor.moveToNext();
        return cursor.getLong(0);
    }

    public static String join(String first, String second, String third) {
        return first + second + third;
    }

    public static String joinParts(String first, String second, String third) {
        return join(first, second, third);
    }

    public static String concat(String first, String second, String third) {
        return join(first, second, third);
    }

    public static String format(String first, String second, String third) {
        return join(first, second, third);
    }
}
