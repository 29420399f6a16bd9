package app.ads3;

import android.os.IBinder;
import android.os.IInterface;

/** Turns the binder of a native ad image into the image it stands for. */
public final class RemoteImageStub {
    private RemoteImageStub() {}

    /** Null for a null binder, the local image for one of this process, else a proxy. */
    public static NativeAdImageInterface asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface local = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
        return local instanceof NativeAdImageInterface ? (NativeAdImageInterface) local : new NativeAdImageProxy(iBinder);
    }
}
