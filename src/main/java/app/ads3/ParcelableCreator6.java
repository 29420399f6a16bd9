/*
 * Rebuilds ZipEntryRecord objects from a Parcel and allocates ZipEntryRecord arrays of the
 * requested length for Android parceling.
 */
package app.ads3;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableCreator6 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new ZipEntryRecord(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ZipEntryRecord[i];
    }
}
