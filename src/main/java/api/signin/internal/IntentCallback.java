package api.signin.internal;

import android.content.Intent;

/** Starts an activity for a result on behalf of a page, as a resolution dialog asks. */
public interface IntentCallback {
    void start(Intent intent, int requestCode);
}
