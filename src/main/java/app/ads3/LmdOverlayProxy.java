/*
 * Binder proxy that sends bundles and a MediationAdHolder callback to the overlay service named by
 * the descriptor. All three calls go through transactOneway and read nothing back. Codes 2 and 3
 * share one layout, bundle then callback, while code 1 writes a name first.
 */
package app.ads3;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class LmdOverlayProxy extends RemoteProxy implements AdResponseCallback {
	public LmdOverlayProxy(IBinder binder) {
		super(binder, "com.google.android.play.core.lmd.protocol.ILmdOverlayService", 0);
	}

	@Override
	public final void sendBundle(Bundle bundle, MediationAdHolder callback) throws RemoteException {
		Parcel parcel = this.obtainParcel();
		ParcelUtil.writeBundle(parcel, bundle);
		ParcelUtil.writeCallback(parcel, callback);
		this.transactOneway(parcel, 2);
	}

	@Override
	public final void sendBundleCallback(Bundle bundle, MediationAdHolder callback) throws RemoteException {
		Parcel parcel = this.obtainParcel();
		ParcelUtil.writeBundle(parcel, bundle);
		ParcelUtil.writeCallback(parcel, callback);
		this.transactOneway(parcel, 3);
	}

	@Override
	public final void sendNamedBundle(String name, Bundle bundle, MediationAdHolder callback) throws RemoteException {
		// Write order must match the order the service reads: name, bundle, callback.
		Parcel parcel = this.obtainParcel();
		parcel.writeString(name);
		ParcelUtil.writeBundle(parcel, bundle);
		ParcelUtil.writeCallback(parcel, callback);
		this.transactOneway(parcel, 1);
	}
}
