package app.ads3;

import android.os.IBinder;

/** A BannerRenderingListener of another process, reached through its binder. */
public final class BannerRenderingListenerProxy extends RemoteProxy implements BannerRenderingListener {
    public BannerRenderingListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.formats.client.IShouldDelayBannerRenderingListener", 0);
    }
}
