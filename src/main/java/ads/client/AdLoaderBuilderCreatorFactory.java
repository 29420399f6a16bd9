/*
 * Creator bound to the remote class name given to the base. asInterface turns a binder into an
 * AdLoaderBuilderCreatorProxy, reusing a same-process instance of that type when
 * queryLocalInterface returns one, and returns null for a null binder.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;

import t4.RemoteObjectCreator;

public final class AdLoaderBuilderCreatorFactory extends RemoteObjectCreator {
  public AdLoaderBuilderCreatorFactory() {
    super("com.google.android.gms.ads.AdLoaderBuilderCreatorImpl");
  }

  @Override
  public final Object asInterface(IBinder binder) {
    AdLoaderBuilderCreatorProxy proxy = null;
    if (binder != null) {
      IInterface adLoaderBuilderCreator = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdLoaderBuilderCreator");
      if (adLoaderBuilderCreator instanceof AdLoaderBuilderCreatorProxy) {
        proxy = (AdLoaderBuilderCreatorProxy) adLoaderBuilderCreator;
      } else {
        proxy = new AdLoaderBuilderCreatorProxy(binder);
      }
    }
    return proxy;
  }
}
