/*
 * Parcelable creator that rebuilds a SchemeDataArray from a parcel and allocates typed arrays of
 * it for unparceling.
 */
package app.ads3;

import android.os.Parcel;
import android.os.Parcelable;

public final class SchemeDataArrayCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new SchemeDataArray(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new SchemeDataArray[i];
    }
}
