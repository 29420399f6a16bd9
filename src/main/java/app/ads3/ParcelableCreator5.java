/*
 * Parcelable creator that rebuilds a MetadataEntry from a Parcel and allocates MetadataEntry
 * arrays of the requested length, with every slot null.
 */
package app.ads3;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableCreator5 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        return new MetadataEntry(parcel);
    }

    @Override
    public final Object[] newArray(final int n) {
        return new MetadataEntry[n];
    }
}
