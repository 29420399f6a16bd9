/*
 * Defines the contact content URI and, through BaseColumns, the _ID and _COUNT column names.
 */
package belvilor;

import android.net.Uri;
import android.provider.BaseColumns;

public final class ContactContract implements BaseColumns {
    public static final Uri CONTENT_URI = Uri.parse("content://com.wifi.wificallingfreecall/contact");
}
