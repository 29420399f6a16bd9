/*
 * Client-side proxy over an IBinder for a streaming response listener. Each call obtains a parcel,
 * writes its single parcelable argument into it and sends it as a transaction: code 2 for an error
 * status, code 1 for a response file descriptor.
 */
package app.ads3;

import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;

import app.ads2.ParcelableStatus;

public final class StreamingResponseProxy extends RemoteProxy implements NonagonStreamingResponseListener {
   public StreamingResponseProxy(IBinder binder) {
      // The base class receives the listener's interface name with the binder, and the transaction
      // codes below must match the receiving side.
      super(binder, "com.google.android.gms.ads.internal.request.INonagonStreamingResponseListener", 0);
   }

   @Override
   public final void onError(ParcelableStatus status) {
      Parcel parcel = this.obtainParcel();
      ParcelUtil.writeParcelable(parcel, status);
      this.transactVoidAlt(parcel, 2);
   }

   @Override
   public final void onResponse(ParcelFileDescriptor descriptor) {
      Parcel parcel = this.obtainParcel();
      ParcelUtil.writeParcelable(parcel, descriptor);
      this.transactVoidAlt(parcel, 1);
   }
}
