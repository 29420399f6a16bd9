/*
 * Client-side proxy that reads a remote native ad's fields over Binder. Each getter obtains a
 * request parcel, sends it with its own transaction code, and reads one value from the reply. That
 * value is a string, a double, a list, a wrapped object, or a binder turned into a local interface
 * or a new proxy. The string, list, double and binder getters recycle the reply after reading,
 * while the wrapped-object getters hand it to DynamiteResults.fetch instead.
 */
package app.ads3;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

import app.coroutine.DynamiteResults;
import app.dynamic.ObjectWrapper;
import ads.client.VideoController;
import ads.client.VideoControllerStub;

public final class UnifiedNativeAdProxy extends RemoteProxy implements AdInfoService {

	public UnifiedNativeAdProxy(IBinder binder) {
		// Passes the binder and the remote interface descriptor to the base proxy.
		super(binder, "com.google.android.gms.ads.internal.formats.client.IUnifiedNativeAd", 0);
	}

	@Override
	public final ObjectWrapper getVideoControllerCallback() {
		Parcel p = obtainParcel();
		// Each getter uses its own fixed code, which has to match the code the remote side
		// dispatches on.
		Parcel r = transactAndReadParcelAlt(p, 19);
		ObjectWrapper w = DynamiteResults.fetch(r);
		return w;
	}

	@Override
	public final ObjectWrapper getBackgroundCallback() {
		Parcel p = obtainParcel();
		Parcel r = transactAndReadParcelAlt(p, 18);
		ObjectWrapper w = DynamiteResults.fetch(r);
		return w;
	}

	@Override
	public final List getImages() {
		Parcel p = obtainParcel();
		Parcel r = transactAndReadParcelAlt(p, 3);
		// The list is read with ParcelUtil's class loader so parceled elements can be rebuilt, and
		// the reply is recycled only after reading.
		ArrayList l = r.readArrayList(ParcelUtil.CLASS_LOADER);
		r.recycle();
		return l;
	}

	@Override
	public final List getCustomTemplateIds() {
		Parcel p = obtainParcel();
		Parcel r = transactAndReadParcelAlt(p, 23);
		ArrayList l = r.readArrayList(ParcelUtil.CLASS_LOADER);
		r.recycle();
		return l;
	}

	@Override
	public final String getBody() {
		Parcel p = obtainParcel();
		Parcel r = transactAndReadParcelAlt(p, 4);
		String s = r.readString();
		r.recycle();
		return s;
	}

	@Override
	public final RemoteInterface getAttributionInfo() {
		RemoteInterface ri;
		Parcel p = obtainParcel();
		Parcel r = transactAndReadParcelAlt(p, 14);
		IBinder b = r.readStrongBinder();
		// A null binder in the reply yields null rather than a proxy.
		if (b == null) {
			ri = null;
		} else {
			// In the same process, queryLocalInterface returns the local object for this
			// descriptor and it is used directly; otherwise a new AttributionInfoProxy wraps the
			// remote binder.
			IInterface i = b.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IAttributionInfo");
			if (i instanceof RemoteInterface) {
				ri = (RemoteInterface) i;
			} else {
				ri = new AttributionInfoProxy(b);
			}
		}
		r.recycle();
		return ri;
	}

	@Override
	public final NativeAdImageInterface getIcon() {
		Parcel p = obtainParcel();
		Parcel r = transactAndReadParcelAlt(p, 5);
		IBinder b = r.readStrongBinder();
		NativeAdImageInterface n;
		if (b == null) {
			n = null;
		} else {
			IInterface i = b.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
			// Same local-or-proxy choice as for attribution info, with NativeAdImageProxy used for
			// remote binders.
			if (i instanceof NativeAdImageInterface) {
				n = (NativeAdImageInterface) i;
			} else {
				n = new NativeAdImageProxy(b);
			}
		}
		r.recycle();
		return n;
	}

	@Override
	public final String getCallToAction() {
		Parcel p = obtainParcel();
		Parcel r = transactAndReadParcelAlt(p, 6);
		String s = r.readString();
		r.recycle();
		return s;
	}

	@Override
	public final VideoController getVideoController() {
		Parcel p = obtainParcel();
		Parcel r = transactAndReadParcelAlt(p, 31);
		// VideoControllerStub.asInterface turns the raw binder into a controller, and getMediaView
		// uses the same conversion with a different code.
		VideoController c = VideoControllerStub.asInterface(r.readStrongBinder());
		r.recycle();
		return c;
	}

	@Override
	public final double getStarRating() {
		Parcel p = obtainParcel();
		Parcel r = transactAndReadParcelAlt(p, 8);
		double d = r.readDouble();
		r.recycle();
		return d;
	}

	@Override
	public final String getHeadline() {
		Parcel p = obtainParcel();
		Parcel r = transactAndReadParcelAlt(p, 2);
		String s = r.readString();
		r.recycle();
		return s;
	}

	@Override
	public final String getPrice() {
		Parcel p = obtainParcel();
		Parcel r = transactAndReadParcelAlt(p, 9);
		String s = r.readString();
		r.recycle();
		return s;
	}

	@Override
	public final String getStore() {
		Parcel p = obtainParcel();
		Parcel r = transactAndReadParcelAlt(p, 7);
		String s = r.readString();
		r.recycle();
		return s;
	}

	@Override
	public final String getExtras() {
		Parcel p = obtainParcel();
		Parcel r = transactAndReadParcelAlt(p, 10);
		String s = r.readString();
		r.recycle();
		return s;
	}

	@Override
	public final VideoController getMediaView() {
		Parcel p = obtainParcel();
		Parcel r = transactAndReadParcelAlt(p, 11);
		VideoController c = VideoControllerStub.asInterface(r.readStrongBinder());
		r.recycle();
		return c;
	}
}
