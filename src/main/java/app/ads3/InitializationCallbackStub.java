/*
 * Binder stub for initialization callbacks: transaction code 1 carries a typed AdInfo list, which
 * is handed to onResults before an exception-free reply is written.
 */
package app.ads3;

import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;

public abstract class InitializationCallbackStub extends BinderStub implements ResultCallback3 {

  @Override
  public final boolean handleTransaction(int code, Parcel data, Parcel reply) throws RemoteException {
    // Any other code returns false, which reports the transaction as unhandled.
    if (code != 1) {
      return false;
    }
    ArrayList initStatus = data.createTypedArrayList(AdInfo.CREATOR);
    ParcelUtil.checkDataPosition(data);
    ((ResultCallback3) this).onResults(initStatus);
    reply.writeNoException();
    return true;
  }

  public InitializationCallbackStub() {
    super("com.google.android.gms.ads.internal.initialization.IInitializationCallback");
  }
}
