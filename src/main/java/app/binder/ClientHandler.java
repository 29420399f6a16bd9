package app.binder;

import android.os.Handler;
import android.os.Looper;

/**
 * Handler on a given looper, optionally passing its messages to a callback.
 */
public class ClientHandler extends Handler {
    public ClientHandler(Looper looper) {
        super(looper);
    }

    public ClientHandler(Looper looper, Handler.Callback callback) {
        super(looper, callback);
    }
}
