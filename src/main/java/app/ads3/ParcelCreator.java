/*
 * Rebuilds DrmSchemeData objects from a Parcel and creates arrays of them, as Android's
 * Parcelable.Creator contract requires.
 */
package app.ads3;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new DrmSchemeData(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        // Slots start null.
        return new DrmSchemeData[size];
    }
}
