package app.ads3;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds ChapterFrame from a Parcel; newArray gives a typed array of that size.
 */
public final class ChapterFrameCreator implements Parcelable.Creator<ChapterFrame> {
    @Override
    public final ChapterFrame createFromParcel(Parcel parcel) {
        return new ChapterFrame(parcel);
    }

    @Override
    public final ChapterFrame[] newArray(int size) {
        return new ChapterFrame[size];
    }
}
