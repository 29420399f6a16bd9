package app.parcel;

import android.os.Parcelable;

/** The base of the parcelables that write themselves in the tagged layout of ParcelReader. */
public abstract class ParcelBase implements Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}
