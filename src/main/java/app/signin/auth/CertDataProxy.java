/*
 * Client-side proxy for the certificate data interface, mapping getCertData to transaction 1 and
 * getVersion to 2, the same codes CertDataStub dispatches.
 */
package app.signin.auth;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.binder.ParcelProxy;
import app.coroutine.DynamiteResults;
import app.dynamic.ObjectWrapper;

public final class CertDataProxy extends ParcelProxy implements CertData {
   public CertDataProxy(IBinder pointer) {
      super(pointer, "com.google.android.gms.common.internal.ICertData");
   }

   @Override
   public final ObjectWrapper getCertData() throws RemoteException {
      Parcel parcel = this.obtainParcel();
      // The request parcel variable is replaced by the reply that transact returns, and the result
      // is read from that reply.
      parcel = this.transact(parcel, 1);
      ObjectWrapper output = DynamiteResults.fromParcel(parcel);
      return output;
   }

   @Override
   public final int getVersion() throws RemoteException {
      Parcel parcel = this.obtainParcel();
      parcel = this.transact(parcel, 2);
      int output = parcel.readInt();
      parcel.recycle();
      return output;
   }
}
