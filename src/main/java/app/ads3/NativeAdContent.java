/*
 * Reads a native ad's content from a remote adapter. The adapter's name becomes the headline, and
 * each binder item becomes a NativeAdImage. The int constructor instead stores a single-thread
 * executor as the source and leaves images and headline null.
 */
package app.ads3;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

public final class NativeAdContent implements EventReceiver {

  public final Object source;
  public Object images;
  public Serializable headline;


  @Override
  public final void onEvent(Object event) {
    NativeAdEvent data = (NativeAdEvent) event;
  }

  public NativeAdContent(int size) {
      int version = DisplayUtil.sdkInt;
      // The executor's threads come from LoaderThreadFactory.
      this.source = Executors.newSingleThreadExecutor(new LoaderThreadFactory());
  }

  public NativeAdContent(RemoteInterface adapter) {
    this.images = new ArrayList();
    this.source = adapter;

    try {
      this.headline = adapter.getName();
    } catch (RemoteException remoteException) {
      // A failed name call leaves an empty headline rather than null.
      AdLog.errorWithThrowable("", remoteException);
      this.headline = "";
    }
    try {
      // A remote failure while listing items ends the loop, but images added before it stay in the
      // list.
      List<Object> unwrappedImages = adapter.getItems();
      int len = unwrappedImages.size();
      for (int i = 0; i < len; i++) {
        Object o = unwrappedImages.get(i);
        NativeAdImageInterface item = null;
        // Items that are not binders are skipped.
        if (o instanceof IBinder) {
          IBinder iBinder = (IBinder) o;
          if (iBinder != null) {
            IInterface queryLocalInterface = iBinder.queryLocalInterface(
                "com.google.android.gms.ads.internal.formats.client.INativeAdImage");
            // A local implementation in this process is used directly; otherwise a proxy is built
            // around the remote binder.
            if (queryLocalInterface instanceof NativeAdImageInterface) {
              item = (NativeAdImageInterface) queryLocalInterface;
            } else {
              item = new NativeAdImageProxy(iBinder);
            }
          }
        }
        if (item != null) {
          ((List) images).add(new NativeAdImage(item));
        }
      }
    } catch (RemoteException remoteException2) {
      AdLog.errorWithThrowable("", remoteException2);
    }
  }
}
