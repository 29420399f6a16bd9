package app.ipc;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * A receiver whose broadcasts ReceiverTask hands on: an intent wrapped in another goes to
 * launchWrapped, any other to launch; each answers the broadcast's result code.
 */
public abstract class ServiceLauncher extends BroadcastReceiver {
    public abstract int launch(Context context, Intent intent);

    public abstract int launchWrapped(Context context, Intent wrappedIntent);
}
