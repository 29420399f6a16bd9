/*
 * Wraps an InputConnection so IME content commits go to ContentCommitAction first, and reach the
 * wrapped connection only when the action returns false.
 */
package app.input;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class ContentInputConnection extends InputConnectionWrapper
{

    @Override
    public final boolean commitContent(InputContentInfo inputcontentinfo, int i, Bundle bundle)
    {
        CommitCallback callback = conn;
        // Below API 25, or for a null info, no wrapper is built and null is passed on.
        InputContentInfoCompat contentInfo = inputcontentinfo == null || Build.VERSION.SDK_INT < 25 ? null : new InputContentInfoCompat(new InputContentInfoCompat.Api25Info(inputcontentinfo));
        if (((ContentCommitAction)callback).commitContent(contentInfo, i, bundle))
            return true;
        else
            return super.commitContent(inputcontentinfo, i, bundle);
    }

    public final CommitCallback conn;

    public ContentInputConnection(InputConnection inputconnection, ContentCommitAction action)
    {
        // Passing false fixes the wrapped target, so it cannot be swapped later.
        super(inputconnection, false);
        conn = action;
    }
}
