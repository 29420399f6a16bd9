package a5;

import android.os.Handler;
import android.os.Looper;

/**
 * Handler on a given looper whose messages go to the given callback.
 */
public class ServiceHandler extends Handler {
    public ServiceHandler(Looper looper, Handler.Callback callback) {
        super(looper, callback);
    }
}
