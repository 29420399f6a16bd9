/*
 * Lets Android rebuild a ParcelPayload from a Parcel and allocate typed ParcelPayload arrays of a
 * requested size.
 */
package app.ads3;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelPayloadCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        return new ParcelPayload(in);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelPayload[size];
    }
}
