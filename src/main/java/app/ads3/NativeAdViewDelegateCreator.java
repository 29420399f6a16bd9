/*
 * Resolves a remote creator named by a fixed class string. asInterface turns an IBinder into a
 * NativeAdViewDelegateCreator2, using the object that queryLocalInterface returns when it has that
 * type, and otherwise wrapping the binder in a NativeAdViewDelegateCreatorProxy.
 */
package app.ads3;

import android.os.IBinder;
import android.os.IInterface;

public final class NativeAdViewDelegateCreator extends t4.RemoteObjectCreator {
    public NativeAdViewDelegateCreator() {
        super("com.google.android.gms.ads.NativeAdViewDelegateCreatorImpl");
    }

    @Override
    public final Object asInterface(IBinder iBinder) {
        NativeAdViewDelegateCreator2 nativeAdViewDelegateCreator2;
        // A null binder yields null, not a proxy.
        if (iBinder == null) {
            nativeAdViewDelegateCreator2 = null;
        } else {
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegateCreator");
            if (queryLocalInterface instanceof NativeAdViewDelegateCreator2) {
                nativeAdViewDelegateCreator2 = (NativeAdViewDelegateCreator2) queryLocalInterface;
            } else {
                nativeAdViewDelegateCreator2 = new NativeAdViewDelegateCreatorProxy(iBinder);
            }
        }
        return nativeAdViewDelegateCreator2;
    }
}
