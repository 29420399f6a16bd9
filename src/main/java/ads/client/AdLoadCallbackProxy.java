/*
 * Binder client for an ad load callback: onAdFailedToLoad sends an empty transaction 1, and
 * onAdLoaded writes the response parcel, or null, and sends transaction 2.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import app.ads3.ParcelUtil;
import app.ads3.RemoteProxy;

public final class AdLoadCallbackProxy extends RemoteProxy implements EntryAttributes {
  public AdLoadCallbackProxy(IBinder delegate) {
    super(delegate, "com.google.android.gms.ads.internal.client.IAdLoadCallback", 0);
  }

  @Override
  public final void onAdFailedToLoad() {
    transactVoidAlt(obtainParcel(), 1);
  }

  @Override
  public final void onAdLoaded(AdResponseParcel adResponse) {
    Parcel data = obtainParcel();
    ParcelUtil.writeParcelableOrNull(data, adResponse);
    transactVoidAlt(data, 2);
  }
}
