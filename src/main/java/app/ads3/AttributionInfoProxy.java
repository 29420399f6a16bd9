/*
 * Client-side binder proxy for the attribution-info interface named by the descriptor in the
 * constructor; each getter sends one transaction and reads its answer from the returned parcel.
 */
package app.ads3;

import android.os.IBinder;
import android.os.Parcel;

import java.util.ArrayList;

public final class AttributionInfoProxy extends RemoteProxy implements RemoteInterface {
	@Override
	public final String getName() {
		Parcel parcel = this.obtainParcel();
		// Transaction code 2; the string is read out before the parcel is recycled.
		parcel = this.transactAndReadParcel(parcel, 2);
		String name = parcel.readString();
		parcel.recycle();
		return name;
	}

	@Override
	public final ArrayList getItems() {
		Parcel parcel = this.obtainParcel();
		parcel = this.transactAndReadParcel(parcel, 3);
		// Transaction code 3; list elements are unparcelled with ParcelUtil's class loader.
		ArrayList items = parcel.readArrayList(ParcelUtil.classLoader);
		parcel.recycle();
		return items;
	}

	public AttributionInfoProxy(IBinder binder) {
		super(binder, "com.google.android.gms.ads.internal.formats.client.IAttributionInfo", 0);
	}
}
