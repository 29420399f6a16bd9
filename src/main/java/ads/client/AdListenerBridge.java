package ads.client;

import android.os.Binder;
import android.os.IBinder;

import app.ads3.AdCallback;

/** Hands the view's ad callback to the ad manager as its offline callback; AdCallback has nothing to call. */
public final class AdListenerBridge extends Binder implements OfflineUtilsCallback {
    public final AdCallback callback;

    public AdListenerBridge(AdCallback callback) {
        this.callback = callback;
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final void notifyReady() {
    }
}
