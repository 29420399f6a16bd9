/*
 * Resolves a phone number to a contact display name through the platform PhoneLookup filter URI,
 * but only when READ_CONTACTS is granted. The lookup uses its own one-column projection. It
 * returns an empty string whenever the permission is missing, nothing matches, or the query
 * throws.
 */
package belvilor;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.util.Log;

import util.PermissionUtil;

public final class ContactLookup {
    /**
     * Columns for display name, data1 (the number in phone data rows), photo id and contact id.
     */
    public static final String[] DISPLAY_PROJECTION = {"display_name"
            , "data1"
            , "photo_id"
            , "contact_id"};

    /**
     * get contact display name
     */
    @SuppressLint("Range")
    public static String getDisplayNameByNumber(Context ctx, String number){
        Log.d("VisitContact"
                , "getDisplayNameByNumber(): number = " + number);

        // This stays "" when the permission is missing, when no row matches, or when the query
        // throws.
        String displayName = "";
        if (PermissionUtil.hasPermission(ctx, Manifest.permission.READ_CONTACTS)) {
            Cursor cursor = null;
            try {
                // appendPath encodes the number as a single path segment, so characters such as
                // '+' or spaces do not split the URI.
                Uri uri = ContactsContract.PhoneLookup.CONTENT_FILTER_URI.buildUpon()
                        .appendPath(number)
                        .build();

                ContentResolver cr = ctx.getContentResolver();
                String [] projection = new String[] {
                        ContactsContract.PhoneLookup.DISPLAY_NAME,
                };
                cursor = cr.query(uri, projection, null, null, null);
                if (cursor != null) {
                    // Only the first row is read when several contacts share the number.
                    if (cursor.moveToFirst()) {
                        // The Range lint suppression covers getColumnIndex possibly returning -1;
                        // the column is present because it is the only one in the projection.
                        displayName = cursor.getString(cursor.getColumnIndex(
                                ContactsContract.PhoneLookup.DISPLAY_NAME));
                    }
                }
            } catch (Exception e) {
                // Query errors are printed and swallowed, leaving the empty default.
                e.printStackTrace();
            } finally {
                // The cursor is closed on every path, including after an exception.
                if (cursor != null) {
                    cursor.close();
                }
            }
        }

        Log.d("VisitContact"
                , "getDisplayNameByNumber(): displayName = " + displayName);

        return displayName;
    }
}
