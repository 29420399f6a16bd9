/*
 * Parcelable creator that rebuilds a ParcelItem from a Parcel and allocates ParcelItem arrays of
 * the requested length.
 */
package app.ads3;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator6 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new ParcelItem(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ParcelItem[i];
    }
}
