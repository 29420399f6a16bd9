/*
 * Parcelable creator that rebuilds ApicFrame objects from a Parcel and allocates ApicFrame arrays
 * of the requested length.
 */
package app.ads3;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator2
    implements Parcelable.Creator
{

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        return new ApicFrame(parcel);
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new ApicFrame[i];
    }
}
