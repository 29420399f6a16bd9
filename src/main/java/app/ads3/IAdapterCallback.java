package app.ads3;

import android.os.IInterface;

/** Binder interface told how an instream ad load went: the ad, an error code or the response. */
public interface IAdapterCallback extends IInterface {
    void onListenerAdded(IInstreamAd ad);

    void onError(int errorCode);

    void onResult(ads.client.AdResponseParcel adResponseParcel);
}
