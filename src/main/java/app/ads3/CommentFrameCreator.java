/*
 * Parcelable creator that rebuilds CommentFrame objects from a Parcel and allocates CommentFrame
 * arrays of the requested size.
 */
package app.ads3;

import android.os.Parcel;
import android.os.Parcelable;

public final class CommentFrameCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new CommentFrame(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new CommentFrame[size];
    }
}
