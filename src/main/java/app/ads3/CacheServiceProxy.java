package app.ads3;

import android.os.IBinder;

public final class CacheServiceProxy extends RemoteProxy {
	public CacheServiceProxy(IBinder remote) {
		super(remote, "com.google.android.gms.ads.internal.cache.ICacheService", 0);
	}
}
