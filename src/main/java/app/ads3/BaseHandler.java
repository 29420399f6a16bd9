package app.ads3;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/** A Handler whose every dispatch goes through dispatchSafely, so that subclasses can wrap it. */
public class BaseHandler extends Handler {
    public BaseHandler(Looper looper) {
        super(looper);
    }

    @Override
    public final void dispatchMessage(Message message) {
        dispatchSafely(message);
    }

    public void dispatchSafely(Message message) {
        super.dispatchMessage(message);
    }
}
