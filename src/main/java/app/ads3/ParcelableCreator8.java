package app.ads3;

import android.os.Parcel;
import android.os.Parcelable;

/** Makes CommentFrames from parcels. */
public final class ParcelableCreator8 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new CommentFrame(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new CommentFrame[size];
    }
}
