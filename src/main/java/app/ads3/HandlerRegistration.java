package app.ads3;

import android.os.Handler;

/**
 * A listener and the handler its events are posted on.
 */
public final class HandlerRegistration {
    public final Handler handler;
    public final SignalsHandler listener;

    public HandlerRegistration(Handler handler, SignalsHandler listener) {
        this.handler = handler;
        this.listener = listener;
    }
}
