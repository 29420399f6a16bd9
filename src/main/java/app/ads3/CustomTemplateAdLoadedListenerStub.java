/*
 * Binder stub that handles transaction code 1 by reading a binder, turning it into a
 * NativeCustomTemplateAd (or null) and passing it to onCustomTemplateAdLoaded. For any other code
 * it returns false.
 */
package app.ads3;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class CustomTemplateAdLoadedListenerStub extends BinderStub implements CustomTemplateAdLoadedListener {
    public CustomTemplateAdLoadedListenerStub() {
        super("com.google.android.gms.ads.internal.formats.client.IOnCustomTemplateAdLoadedListener");
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply) {
        if (code != 1) return false;
        NativeCustomTemplateAd ad;
        IBinder binder = data.readStrongBinder();
        if (binder == null) {
            ad = null;
        } else {
            // A binder from the same process yields its local object directly. A remote binder is
            // wrapped in a NativeCustomTemplateAdProxy.
            IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd");
            ad = (local instanceof NativeCustomTemplateAd)
                    ? (NativeCustomTemplateAd) local
                    : new NativeCustomTemplateAdProxy(binder);
        }
        // Finishes reading the request before the callback runs.
        ParcelUtil.finishRead(data);
        ((CustomTemplateAdLoadedListenerImpl) this).onCustomTemplateAdLoaded(ad);
        // Marks the reply as successful once the callback has returned without throwing.
        reply.writeNoException();
        return true;
    }
}
