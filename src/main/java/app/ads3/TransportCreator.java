/*
 * Parcelable creator that builds TransportData through its parcel constructor and allocates typed
 * arrays of it.
 */
package app.ads3;

import android.os.Parcel;
import android.os.Parcelable;

public final class TransportCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new TransportData(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new TransportData[size];
    }
}
