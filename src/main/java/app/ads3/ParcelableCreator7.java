/*
 * Parcelable creator that rebuilds a ChapterTocFrame from a Parcel and allocates ChapterTocFrame
 * arrays of the requested size.
 */
package app.ads3;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableCreator7 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new ChapterTocFrame(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ChapterTocFrame[i];
    }
}
