/*
 * Parcelable creator that rebuilds ParcelData from a Parcel and makes ParcelData arrays of the
 * requested size.
 */
package app.ads3;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableCreator3 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new ParcelData(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ParcelData[i];
    }
}
