/*
 * A Binder interface with one callback that takes an OverlayEvent.
 */
package app.ads3;

import android.os.IInterface;

public interface OverlayCallback extends IInterface {
    void onOverlayEvent(OverlayEvent event);
}
