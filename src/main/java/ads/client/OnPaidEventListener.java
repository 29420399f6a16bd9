/*
 * Binder interface that delivers an AdValue payment event.
 */
package ads.client;

import android.os.IInterface;

public interface OnPaidEventListener extends IInterface {
    void onPaidEvent(AdValue adValue);
}
