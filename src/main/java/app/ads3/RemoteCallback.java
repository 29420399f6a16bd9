package app.ads3;

import android.os.IInterface;

import t4.ObjectHandle;

/**
 * Extends IInterface, so implementations expose asBinder for Binder calls.
 */
public interface RemoteCallback extends IInterface {
    void onResult(ObjectHandle jsBridgeProxy, CallbackResult abstractResultBaseProxy);
}
