/*
 * Client-side binder proxy that sends a content-ad-loaded notification across the IBinder under
 * the named interface descriptor.
 */
package app.ads3;

import android.os.IBinder;
import android.os.Parcel;

public final class ContentAdLoadedProxy extends RemoteProxy implements ContentAdLoadedListener {

  public ContentAdLoadedProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.ads.internal.formats.client.IOnContentAdLoadedListener", 0);
  }

  @Override
  public final void onContentAdLoaded(ContentAd impl) {
    Parcel transactAndReadExceptionReturnVoid = obtainParcel();
    // The ad is written as a typed parcelable and sent as transaction code 1.
    ParcelUtil.writeTyped(transactAndReadExceptionReturnVoid, impl);
    transactVoidAlt(transactAndReadExceptionReturnVoid, 1);
  }
}
