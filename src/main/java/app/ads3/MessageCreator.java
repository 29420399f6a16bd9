/*
 * Parcelable creator that rebuilds PictureFrame objects from a Parcel and allocates typed arrays
 * of them.
 */
package app.ads3;

import android.os.Parcel;
import android.os.Parcelable;

public final class MessageCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new PictureFrame(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        // The array has the requested size with every slot null.
        return new PictureFrame[size];
    }
}
