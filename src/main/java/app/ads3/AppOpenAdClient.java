/*
 * Packs app-open ad calls into Parcels and sends them over the binder given at construction.
 * loadAd sends transaction 4 and reads no result, and getVideoController sends 5 and wraps the
 * binder it gets back.
 */
package app.ads3;

import android.os.IBinder;
import android.os.Parcel;

import ads.client.VideoController;
import ads.client.VideoControllerStub;

import app.dynamic.ObjectWrapper;

// Proxy that forwards calls to the remote IAppOpenAd binder.
public final class AppOpenAdClient extends RemoteProxy implements AppOpenAd {

  // Creates an app-open ad proxy for the remote binder.
  public AppOpenAdClient(IBinder binder) {
    super(
        binder,
        "com.google.android.gms.ads.internal.appopen.client.IAppOpenAd",
        0);
  }

  @Override
  public void loadAd(ObjectWrapper context, AdLoadCallback callback) {
    // The wrapper is written before the callback, and the receiving side must read them in that
    // same order.
    Parcel dir = obtainParcel();
    ParcelUtil.write(dir, context);
    ParcelUtil.write(dir, callback);
    transactVoidAlt(dir, 4);
  }

  @Override
  public VideoController getVideoController() {
    Parcel dir = transactAndReadParcelAlt(obtainParcel(), 5);
    VideoController log = VideoControllerStub.asInterface(dir.readStrongBinder());
    // The reply parcel is recycled only after the binder has been read from it.
    dir.recycle();
    return log;
  }
}
