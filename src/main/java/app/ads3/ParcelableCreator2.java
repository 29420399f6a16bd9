/*
 * Parcelable.Creator that rebuilds a DomainDescriptor from a Parcel and allocates DomainDescriptor
 * arrays of the requested length.
 */
package app.ads3;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableCreator2 implements Parcelable.Creator {

	public ParcelableCreator2() {
	}

	@Override
	public final Object createFromParcel(Parcel parcel) {
		return new DomainDescriptor(parcel);
	}

	@Override
	public final Object[] newArray(int i) {
		return new DomainDescriptor[i];
	}
}
