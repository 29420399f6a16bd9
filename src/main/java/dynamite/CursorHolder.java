/*
 * Mutable holder for a Cursor; both constructors leave it null.
 */
package dynamite;

import android.database.Cursor;

public final class CursorHolder {

    public Cursor cursor;

    public CursorHolder() {
        this.cursor = null;
    }

    public CursorHolder(final int i) {
    }
}
