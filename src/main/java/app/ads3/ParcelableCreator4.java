/*
 * Parcelable creator that rebuilds a ParcelableRecord from a Parcel and allocates ParcelableRecord
 * arrays of the requested size.
 */
package app.ads3;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableCreator4 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new ParcelableRecord(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableRecord[size];
    }
}
