/*
 * Binder client for a mute reason. Each getter sends an empty request, transaction 1 for the
 * description and 2 for the reason id. It reads one string from the reply and recycles the reply
 * before returning.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.ads3.RemoteProxy;

public final class MuteThisAdReasonProxy extends RemoteProxy implements MuteThisAdReason {
  public MuteThisAdReasonProxy(IBinder remote) {
    super(remote, "com.google.android.gms.ads.internal.client.IMuteThisAdReason", 0);
  }

  @Override
  public final String getDescription() throws RemoteException {
    Parcel p = obtainParcel();
    Parcel q = transactAndReadParcelAlt(p, 1);
    String description = q.readString();
    q.recycle();
    return description;
  }

  @Override
  public final String getReasonId() throws RemoteException {
    Parcel p = obtainParcel();
    Parcel q = transactAndReadParcelAlt(p, 2);
    String reasonId = q.readString();
    q.recycle();
    return reasonId;
  }
}
