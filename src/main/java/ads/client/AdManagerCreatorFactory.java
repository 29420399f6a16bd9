package ads.client;

import android.os.IBinder;
import android.os.IInterface;

import app.ads3.RemoteProxy;
import t4.RemoteObjectCreator;

public final class AdManagerCreatorFactory extends RemoteObjectCreator {
    public AdManagerCreatorFactory() {
        super("com.google.android.gms.ads.AdManagerCreatorImpl");
    }

    /**
     * A null binder yields null. A binder in this process yields its local object; any other
     * binder is wrapped in a proxy for the ad manager creator.
     */
    @Override
    public final Object asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdManagerCreator");
        if (local != null) {
            return local;
        }
        return new RemoteProxy(binder, "com.google.android.gms.ads.internal.client.IAdManagerCreator", 0);
    }
}
