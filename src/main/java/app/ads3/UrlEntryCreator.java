package app.ads3;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator that rebuilds UrlEntry objects and arrays from parcels.
 */
public final class UrlEntryCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new UrlEntry(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new UrlEntry[size];
    }
}
