/*
 * Binder proxy for a remote native ad mapper, identified by the descriptor string passed to
 * RemoteProxy. getMapperFuture sends the parcel from obtainParcel as transaction 20 and hands the
 * reply to DynamiteResults.fetch, which yields an ObjectWrapper.
 */
package app.ads3;

import android.os.IBinder;

import app.coroutine.DynamiteResults;
import app.dynamic.ObjectWrapper;

public final class NativeAdMapperClient extends RemoteProxy {
   public NativeAdMapperClient(IBinder binder) {
      super(binder, "com.google.android.gms.ads.internal.mediation.client.INativeAppInstallAdMapper", 0);
   }

   public final ObjectWrapper getMapperFuture() {
      return DynamiteResults.fetch(this.transactAndReadParcelAlt(this.obtainParcel(), 20));
   }
}
