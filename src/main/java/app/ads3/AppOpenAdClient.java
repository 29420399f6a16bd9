package app.ads3;

import android.os.IBinder;
import android.os.Parcel;

import ads.client.RewardedVideoController;
import ads.client.RewardedVideoControllerStub;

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
    Parcel dir = obtainParcel();
    ParcelUtil.write(dir, context);
    ParcelUtil.write(dir, callback);
    transactVoidAlt(dir, 4);
  }

  @Override
  public RewardedVideoController getVideoController() {
    Parcel dir = transactAndReadParcelAlt(obtainParcel(), 5);
    RewardedVideoController log = RewardedVideoControllerStub.asInterface(dir.readStrongBinder());
    dir.recycle();
    return log;
  }
}
