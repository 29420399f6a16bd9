package app.ads3;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableItemListCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        return new ParcelableItemList(in);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableItemList[size];
    }
}
