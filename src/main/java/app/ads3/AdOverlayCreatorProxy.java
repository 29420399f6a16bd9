/*
 * Wraps a remote binder as an ad overlay creator client. createAdOverlay sends the wrapped object
 * as transaction code 1 and returns the binder that the other side writes back in its reply.
 */
package app.ads3;

import android.os.IBinder;
import android.os.Parcel;

import app.dynamic.ObjectWrapper2;

public final class AdOverlayCreatorProxy extends RemoteProxy implements AdOverlayCreator {
   public AdOverlayCreatorProxy(IBinder binder) {
      super(binder, "com.google.android.gms.ads.internal.overlay.client.IAdOverlayCreator", 0);
   }

   @Override
   public final IBinder createAdOverlay(ObjectWrapper2 wrapper) {
      Parcel parcel = this.obtainParcel();
      ParcelUtil.writeStrongInterface(parcel, wrapper);
      parcel = this.transactAndReadParcelAlt(parcel, 1);
      IBinder binder = parcel.readStrongBinder();
      parcel.recycle();
      return binder;
   }
}
