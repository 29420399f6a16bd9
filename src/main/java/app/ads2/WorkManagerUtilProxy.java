/*
 * A binder proxy for a remote work-manager utility interface. Each method writes its arguments
 * into a parcel in the order the remote side reads them and sends them under a fixed transaction
 * code.
 */
package app.ads2;

import android.os.IBinder;
import android.os.Parcel;

import app.ads3.ParcelUtil;
import app.ads3.RemoteProxy;
import app.dynamic.ObjectWrapper;

public final class WorkManagerUtilProxy extends RemoteProxy implements AdServiceInterface {
   @Override
   public final boolean reportEvent(ObjectWrapper wrapper, String firstValue, String secondValue) {
      Parcel data = this.obtainParcel();
      ParcelUtil.writeValue(data, wrapper);
      data.writeString(firstValue);
      data.writeString(secondValue);
      Parcel reply = this.transactAndReadParcelAlt(data, 1);
      // A nonzero int in the reply means true; the reply is recycled after it is read.
      boolean result = reply.readInt() != 0;
      reply.recycle();
      return result;
   }

   public WorkManagerUtilProxy(IBinder binder) {
      super(binder, "com.google.android.gms.ads.internal.util.IWorkManagerUtil", 0);
   }

   @Override
   public final void setObserver(ObjectWrapper wrapper) {
      Parcel data = this.obtainParcel();
      ParcelUtil.writeValue(data, wrapper);
      // Transaction code 2 returns nothing to read.
      this.transactVoidAlt(data, 2);
   }
}
