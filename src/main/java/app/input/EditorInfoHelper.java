/*
 * Sets an editor's initial surrounding text to the whole given text, starting at offset zero.
 */
package app.input;

import android.view.inputmethod.EditorInfo;

public final class EditorInfoHelper {
    public static void setInitialSurroundingText(EditorInfo editorinfo, CharSequence charsequence)
    {
        editorinfo.setInitialSurroundingSubText(charsequence, 0);
    }
}
