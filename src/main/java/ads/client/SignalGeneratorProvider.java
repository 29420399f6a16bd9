/*
 * Produces a signal generator from the context and adapter creator given at construction. loadAd
 * loads the ads module, instantiates a named creator class and asks it for a generator; it returns
 * null if loading, the remote call or a missing creator fails. createAd asks a supplied AdCreator
 * instead, and getFallback offers no fallback at all.
 */
package ads.client;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import app.ads3.AdapterCreator;
import app.ads3.DynamiteLoader;
import app.ads3.LoaderException;
import app.ads3.SignalGeneratorCreator;
import app.ads3.SignalGeneratorCreatorProxy;
import app.ads3.SignalGeneratorVersion;
import app.dynamic.ObjectWrapper2;

public final class SignalGeneratorProvider extends AdLoaderBase {
    public final Context context;
    public final AdapterCreator signalConfig;

    @Override
    public final Object loadAd() {
        ObjectWrapper2 objectWrapper2 = new ObjectWrapper2<>(this.context);

        try {
            SignalGeneratorCreator creator;
            try {
                Context context = this.context;
                // The class name string selects which implementation the loaded module
                // instantiates, and the result may be null.
                IBinder loadedModule = DynamiteLoader.loadAdsModule(context).instantiate("com.google.android.gms.ads.DynamiteSignalGeneratorCreatorImpl");

                int nodeVersion = SignalGeneratorVersion.version;

                if (loadedModule == null) {
                    creator = null;
                } else {
                    // An object in the same process is used directly; otherwise the binder is
                    // wrapped in SignalGeneratorCreatorProxy so that calls cross the process
                    // boundary.
                    IInterface iInterface = loadedModule.queryLocalInterface("com.google.android.gms.ads.internal.signals.ISignalGeneratorCreator");

                    if (iInterface instanceof SignalGeneratorCreator) {
                        creator = (SignalGeneratorCreator) iInterface;
                    } else {
                        creator = new SignalGeneratorCreatorProxy(loadedModule);
                    }
                }
            } catch (Exception e) {
                // Any failure while loading becomes a LoaderException, which the outer catch turns
                // into a null result.
                throw new LoaderException(e);
            }

            // A missing creator ends in a NullPointerException and so in a null result
            return creator.newSignalGenerator(objectWrapper2, this.signalConfig);
        } catch (LoaderException | RemoteException | NullPointerException exception) {
            return null;
        }
    }

    @Override
    public final Object createAd(AdCreator creator) {
        ObjectWrapper2 objectWrapper2 = new ObjectWrapper2<>(this.context);
        return creator.createSignalGenerator(objectWrapper2, this.signalConfig, 223104000);
    }

    @Override
    public final Object getFallback() {
        return null;
    }

    public SignalGeneratorProvider(Context context, AdapterCreator config) {
        super();
        this.context = context;
        this.signalConfig = config;
    }

}
