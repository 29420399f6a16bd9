/*
 * Handles a broadcast away from the receiver callback. Through a ServiceLauncher it launches the
 * wrapped intent if one is present, or the broadcast intent itself otherwise. The PendingResult is
 * finished whether or not the launch succeeds.
 */
package app.ipc;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

public final class ReceiverTask implements Runnable {
    public final BroadcastReceiver.PendingResult pendingResult;
    public final boolean isInitialStickyBroadcast;
    public final Context context;
    public final ServiceLauncher broadcastReceiver;
    public final Intent intent;

    public ReceiverTask(ServiceLauncher broadcastReceiver, Intent intent, Context context, boolean z, BroadcastReceiver.PendingResult pendingResult) {
        this.broadcastReceiver = broadcastReceiver;
        this.intent = intent;
        this.context = context;
        this.isInitialStickyBroadcast = z;
        this.pendingResult = pendingResult;
    }

    public final void run() {
        ServiceLauncher broadcastReceiver = this.broadcastReceiver;
        Intent intent = this.intent;
        Context context = this.context;
        boolean z = this.isInitialStickyBroadcast;
        BroadcastReceiver.PendingResult pendingResult = this.pendingResult;
        try {
            Parcelable parcelableExtra = intent.getParcelableExtra("wrapped_intent");
            // A "wrapped_intent" extra of any other type is ignored, and the outer intent is
            // launched instead.
            Intent intent2 = parcelableExtra instanceof Intent ? (Intent) parcelableExtra : null;
            int launchWrapped = intent2 != null ? broadcastReceiver.launchWrapped(context, intent2) : broadcastReceiver.launch(context, intent);
            // The launch result becomes the broadcast's result code only when this flag is true.
            // Otherwise it is discarded.
            if (z) {
                pendingResult.setResultCode(launchWrapped);
            }
        } finally {
            // Finishing in finally releases the pending broadcast even if a launch throws. Without
            // it, the broadcast would never be marked finished.
            pendingResult.finish();
        }
    }
}
