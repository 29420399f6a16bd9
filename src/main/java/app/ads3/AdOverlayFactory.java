package app.ads3;

import android.os.IBinder;
import android.os.IInterface;

public final class AdOverlayFactory extends t4.RemoteObjectCreator {
    public AdOverlayFactory() {
        super("com.google.android.gms.ads.AdOverlayCreatorImpl");
    }

    /**
     * Returns null for a null binder. A binder in this process yields its local implementation;
     * any other binder is wrapped in a proxy.
     */
    @Override
    public final Object asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.overlay.client.IAdOverlayCreator");
        if (local instanceof AdOverlayCreator) {
            return local;
        }
        return new AdOverlayCreatorProxy(binder);
    }
}
