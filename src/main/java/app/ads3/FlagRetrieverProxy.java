package app.ads3;

import android.os.IBinder;

/**
 * Binder proxy for the flag retriever supplier of the ads module; callers write each call's
 * arguments and send its transaction code.
 */
public final class FlagRetrieverProxy extends RemoteProxy {
    public FlagRetrieverProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.flags.IFlagRetrieverSupplierProxy", 0);
    }
}
