/*
 * A Binder interface with one callback that takes a CallbackEvent.
 */
package app.ads3;

import android.os.IInterface;

public interface ZCallback extends IInterface {
    void onZ(CallbackEvent event);
}
