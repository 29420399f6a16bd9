/*
 * Rebuilds StringPairParcel objects from a Parcel and allocates typed arrays of them.
 */
package app.ads3;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A {@link Parcelable.Creator} for {@link StringPairParcel}.
 */
public final class ParcelCreator3 implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return new StringPairParcel(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // The array's runtime type is StringPairParcel[], so callers can cast it; its slots start
        // null.
        return new StringPairParcel[i];
    }
}
