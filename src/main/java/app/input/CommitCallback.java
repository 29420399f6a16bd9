package app.input;

import android.os.Bundle;

/** Takes content that an input method commits; true when all of it was taken. */
public interface CommitCallback {
    boolean commitContent(InputContentInfoCompat info, int flags, Bundle opts);
}
