/*
 * Parcelable creator that rebuilds a ColorInfo2 from a Parcel and allocates ColorInfo2 arrays of
 * the requested size.
 */
package app.ads3;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator7 implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new ColorInfo2(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ColorInfo2[size];
    }

}
