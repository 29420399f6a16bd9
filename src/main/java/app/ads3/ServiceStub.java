package app.ads3;

import android.os.IBinder;

/** The HTTP assets cache service as HttpAssetsCacheClient reaches it over a remote binder. */
public final class ServiceStub extends RemoteProxy {
    public ServiceStub(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.httpcache.IHttpAssetsCacheService", 0);
    }
}
