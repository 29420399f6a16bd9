/*
 * Binder client that asks a remote creator for a new ad loader builder and returns the binder it
 * replies with.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import app.ads3.AdOptionsParcel;
import app.ads3.ParcelUtil;
import app.ads3.RemoteProxy;
import app.dynamic.ObjectWrapper2;

public final class AdLoaderBuilderCreatorProxy extends RemoteProxy {
  public AdLoaderBuilderCreatorProxy(IBinder delegate) {
    super(delegate, "com.google.android.gms.ads.internal.client.IAdLoaderBuilderCreator", 0);
  }

  /**
   * Writes, in order, the wrapped context binder, the string, the options parcel and a fixed int,
   * sends transaction 1, then reads the strong binder and recycles the reply before returning.
   */
  public final IBinder newAdLoaderBuilder(
    ObjectWrapper2 context, String value, AdOptionsParcel options) {
    Parcel data = obtainParcel();
    ParcelUtil.writeBinder(data, context);
    data.writeString(value);
    ParcelUtil.writeParcelable(data, options);
    data.writeInt(223104000);
    Parcel reply = transactAndReadParcelAlt(data, 1);
    IBinder result = reply.readStrongBinder();
    reply.recycle();
    return result;
  }
}
