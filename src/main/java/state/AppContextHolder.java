package state;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.provider.ContactsContract;

/**
 * Holds the main activity for code that has no context of its own, and opens the system contact
 * editor from it; the result comes back through the activity's onActivityResult.
 */
public final class AppContextHolder {
    public static Activity context;

    public static void startContactAdd() {
        context.startActivityForResult(new Intent(Intent.ACTION_INSERT, ContactsContract.Contacts.CONTENT_URI), 0);
    }

    public static void openContactEdit(long contactId) {
        context.startActivityForResult(new Intent(Intent.ACTION_EDIT, ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactId)), 0);
    }
}
