/*
 * Callback contract for ad lifecycle events, received over binder; only onAdFailedToLoad declares
 * RemoteException.
 */
package ads.client;

import android.os.IInterface;

public interface AdListener extends IInterface {

    void onAdClosed();

    void onAdFailedToLoad(int i) throws android.os.RemoteException;

    void onAdLoaded();

    void onAdOpened();

    void onAdClicked();

    void onAdImpression();

    void onAdSwipe();

    void onAdResponse(AdResponseParcel adResponseParcel);
}
