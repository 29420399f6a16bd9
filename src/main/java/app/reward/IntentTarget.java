package app.reward;

import android.content.Intent;

/** Where IntentForwarder hands its intent once the task it waits on completes. */
public interface IntentTarget {
    void dispatch(Intent intent);
}
