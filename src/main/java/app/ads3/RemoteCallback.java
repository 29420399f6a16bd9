/*
 * Binder interface with one callback delivering a wrapped object and a result.
 */
package app.ads3;

import android.os.IInterface;

import app.dynamic.ObjectWrapper;

public interface RemoteCallback extends IInterface {
    void onResult(ObjectWrapper jsBridgeProxy, CallbackResult abstractResultBaseProxy);
}
