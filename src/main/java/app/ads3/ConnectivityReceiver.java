/*
 * Broadcast receiver that ignores the intent and posts a TaskRunner2 task for its owner to the
 * owner's handler, so the work runs on that handler's thread instead of inside onReceive.
 */
package app.ads3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.ipc.TaskRunner2;

public final class ConnectivityReceiver extends BroadcastReceiver {
    public final ReceiverOwner owner;

    public ConnectivityReceiver(ReceiverOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        ReceiverOwner owner = this.owner;
        owner.handler.post(new TaskRunner2(5, owner));
    }
}
