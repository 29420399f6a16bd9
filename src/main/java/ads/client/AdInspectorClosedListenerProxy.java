/*
 * Binder client for an ad-inspector-closed listener: onAdInspectorClosed writes the response
 * parcel, or null, into a parcel from obtainParcel and sends it as transaction 1.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import app.ads3.ParcelUtil;
import app.ads3.RemoteProxy;

public final class AdInspectorClosedListenerProxy extends RemoteProxy implements AdInspectorClosedListener {
  public AdInspectorClosedListenerProxy(IBinder delegate) {
    super(delegate, "com.google.android.gms.ads.internal.client.IOnAdInspectorClosedListener", 0);
  }

  @Override
  public final void onAdInspectorClosed(AdResponseParcel adResponseParcel) {
    Parcel data = obtainParcel();
    ParcelUtil.writeParcelableOrNull(data, adResponseParcel);
    transactVoidAlt(data, 1);
  }
}
