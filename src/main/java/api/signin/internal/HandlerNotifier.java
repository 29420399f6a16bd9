/*
 * Passes a state-change flag to the owning GoogleApiManager as a handler message with what set to
 * 1 and the boxed boolean as its object. The change is then processed on that handler's thread
 * instead of the caller's.
 */
package api.signin.internal;

import android.os.Handler;

public final class HandlerNotifier implements ServiceLauncher.Callback {
    public final GoogleApiManager owner;

    public HandlerNotifier(GoogleApiManager googleApiManager) {
        this.owner = googleApiManager;
    }

    @Override
    public final void onStateChanged(boolean bl) {
        GoogleApiManager googleApiManager = this.owner;
        Handler handler = googleApiManager.handler;
        handler.sendMessage(handler.obtainMessage(1, Boolean.valueOf(bl)));
    }
}
