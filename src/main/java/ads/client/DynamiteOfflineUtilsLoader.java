/*
 * Obtains an offline-utils service from a dynamically loaded ads module, and offers no fallback
 * object. loadAd instantiates a creator binder by class name. It uses the in-process
 * implementation when queryLocalInterface finds one and a RemoteServiceProxy otherwise, then
 * connects it with the wrapped context and the loader factory. Any loading or binder failure
 * returns null.
 */
package ads.client;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import app.dynamic.ObjectWrapper2;
import app.ads3.DynamiteLoader;
import app.ads3.LoaderException;
import app.ads3.RemoteService;
import app.ads3.RemoteServiceProxy;
import app.ads3.RemoteServiceStub;
import app.ads3.ServiceFactory;
import app.ads3.ServiceLoaderFactory;

public final class DynamiteOfflineUtilsLoader extends AdLoaderBase {
    public final Context context;
    public final ServiceFactory loaderFactory;

    public DynamiteOfflineUtilsLoader(Context context, ServiceLoaderFactory loaderFactory) {
        this.context = context;
        this.loaderFactory = loaderFactory;
    }

    @Override
    public final Object getFallback() {
        return null;
    }

    @Override
    public final Object loadAd() {
        ObjectWrapper2 wrapper = new ObjectWrapper2<>(this.context);
        try {
            RemoteService service;
            try {
                IBinder binder = DynamiteLoader.loadAdsModule(this.context).instantiate("com.google.android.gms.ads.DynamiteOfflineUtilsCreatorImpl");
                // reading the stub's static field loads its class
                int stubMarker = RemoteServiceStub.initMarker;
                // A null binder leaves service null. The connect call below then throws
                // NullPointerException, which the outer catch turns into a null result.
                if (binder == null) {
                    service = null;
                } else {
                    IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.offline.IOfflineUtilsCreator");
                    if (localInterface instanceof RemoteService) {
                        service = (RemoteService) localInterface;
                    } else {
                        service = new RemoteServiceProxy(binder);
                    }
                }
            } catch (Exception e) {
                // Failures during loading or instantiation are rewrapped as LoaderException, so
                // the outer catch handles them together with binder errors.
                throw new LoaderException(e);
            }
            return service.connect(wrapper, this.loaderFactory);
        } catch (LoaderException | RemoteException | NullPointerException e) {
            return null;
        }
    }

    @Override
    public final Object createAd(AdCreator adCreator) {
        return adCreator.createMobileAdsService(new ObjectWrapper2<>(this.context), this.loaderFactory, 223104000);
    }
}
