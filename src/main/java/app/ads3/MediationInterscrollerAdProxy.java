/*
 * Client-side binder proxy for a remote interscroller ad. Each method obtains a request parcel,
 * sends it with its own transaction code, and decodes the reply parcel.
 */
package app.ads3;

import android.os.IBinder;
import android.os.Parcel;

import app.coroutine.DynamiteResults;
import app.dynamic.ObjectWrapper;

public final class MediationInterscrollerAdProxy extends RemoteProxy implements SignalProvider {
  public MediationInterscrollerAdProxy(IBinder binder) {
    super(binder, "com.google.android.gms.ads.internal.mediation.client.IMediationInterscrollerAd", 0);
  }

  @Override
  public final ObjectWrapper getSignals() {
    return DynamiteResults.readObjectWrapper(transactAndReadParcelAlt(obtainParcel(), 1));
  }

  @Override
  public final boolean isReady() {
    Parcel parcel = transactAndReadParcelAlt(obtainParcel(), 2);
    // Reading the field makes sure ParcelUtil is initialized.
    ClassLoader classLoader = ParcelUtil.classLoader;
    // Any non-zero int in the reply counts as ready, and the parcel is recycled once it has been
    // read.
    boolean ready = parcel.readInt() != 0;
    parcel.recycle();
    return ready;
  }


}
