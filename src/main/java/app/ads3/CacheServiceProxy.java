package app.ads3;

import android.os.Parcel;
import android.os.RemoteException;

import android.os.IBinder;

public final class CacheServiceProxy extends RemoteProxy {
	public CacheServiceProxy(IBinder remote) {
		super(remote, "com.google.android.gms.ads.internal.cache.ICacheService", 0);
	}

	/** Sends the call and gives the reply; a failed call throws. */
	public final Parcel transact(Parcel data, int code) throws RemoteException {
		return transactAndReadParcel(data, code);
	}
}
