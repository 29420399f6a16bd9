/*
 * Broadcast receiver that, for any broadcast it gets, asks the VisibilityTracker given at
 * construction to update visibility; the context and intent are not read.
 */
package app.ads3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ActionReceiver extends BroadcastReceiver {

    public final VisibilityTracker callback;

    public ActionReceiver(VisibilityTracker viewVisibilityTracker) {
        super();
        this.callback = viewVisibilityTracker;
    }


    @Override
    public final void onReceive(Context context, Intent intent) {
        this.callback.updateVisibility();
    }
}
