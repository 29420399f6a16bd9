package app.ads3;

import android.os.Handler;

/** Owns a ConnectivityReceiver: each broadcast posts a task for it on handler. */
public final class ReceiverOwner {
    public final Handler handler;

    public ReceiverOwner(Handler handler) {
        this.handler = handler;
    }
}
